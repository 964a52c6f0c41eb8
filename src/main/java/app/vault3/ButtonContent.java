/*
 * Fifteen shared instances, told apart only by their index, each draw one button label. invoke
 * casts its three arguments to a receiver, a composer and an int change mask, then either calls
 * composer.L() or passes a fixed literal to I.R1_2.b. Each index from 0 through 14 is wrapped by
 * one T.a_2 constant in ActionRoutes, ExportRoutes, NavRoutes or RecoveryRoutes. Several indexes
 * produce identical output, so it is the index, not the text, that makes each instance distinct.
 */
package app.vault3;

import kotlin.jvm.functions.Function3;

/**
 * Every type parameter is Object, so nothing is checked at compile time; a wrong argument type
 * shows up as a ClassCastException inside invoke.
 */
public final class ButtonContent implements Function3<Object, Object, Object, Object> {

    /**
     * Index 0, wrapped by NavRoutes.routeTen. Indexes 2, 9 and 14 draw exactly what this one
     * draws.
     */
    public static final ButtonContent cancelText = new ButtonContent(0);

    /**
     * Index 1, wrapped by NavRoutes.routeEleven. It is one of four indexes (1, 7, 8 and 13) that
     * pass a value read from the composer as the third argument.
     */
    public static final ButtonContent signOutText = new ButtonContent(1);

    /**
     * Index 2, wrapped by NavRoutes.routeTwelve. Despite the name, its case is identical to case
     * 0.
     */
    public static final ButtonContent cancelOutlinedText = new ButtonContent(2);

    /**
     * Index 3, wrapped by NavRoutes.routeThree. Its case is the only one whose receiver local is
     * named $this$Button.
     */
    public static final ButtonContent createInviteText = new ButtonContent(3);

    /**
     * Index 4, wrapped by NavRoutes.routeFive. Its case is the only one that null-checks the
     * receiver under the name $this$OutlinedButton.
     */
    public static final ButtonContent signOutDeviceText = new ButtonContent(4);

    /**
     * Index 5, wrapped by NavRoutes.routeSix.
     */
    public static final ButtonContent shareText = new ButtonContent(5);

    /**
     * Index 6, wrapped by NavRoutes.routeSeven.
     */
    public static final ButtonContent copyText = new ButtonContent(6);

    /**
     * Index 7, wrapped by NavRoutes.routeNine.
     */
    public static final ButtonContent removeText = new ButtonContent(7);

    /**
     * Index 8, wrapped by ActionRoutes.actionSeven. It draws the same as index 13.
     */
    public static final ButtonContent deleteText = new ButtonContent(8);

    /**
     * Index 9, wrapped by ActionRoutes.actionEight.
     */
    public static final ButtonContent cancelTextTwo = new ButtonContent(9);

    /**
     * Index 10, wrapped by RecoveryRoutes.recoveryOne.
     */
    public static final ButtonContent installText = new ButtonContent(10);

    /**
     * Index 11, wrapped by RecoveryRoutes.recoveryTwo.
     */
    public static final ButtonContent laterText = new ButtonContent(11);

    /**
     * Index 12, wrapped by RecoveryRoutes.recoverySix.
     */
    public static final ButtonContent okText = new ButtonContent(12);

    /**
     * Index 13, wrapped by ExportRoutes.exportThree. It is a separate object from deleteText, so
     * the two differ by reference even though they draw alike.
     */
    public static final ButtonContent deleteTextTwo = new ButtonContent(13);

    /**
     * Index 14, wrapped by ExportRoutes.exportFour. It has no case of its own, so it runs the
     * default branch.
     */
    public static final ButtonContent cancelTextThree = new ButtonContent(14);

    /**
     * This value selects the branch in invoke. Only 0 to 13 have explicit cases; 14, negative
     * values and anything above 14 all fall to the default "Abbrechen" branch.
     */
    public final int index;

    /**
     * The constructor is public, so new instances can be made with any index. One that reuses an
     * existing constant's index behaves the same but is a different object, because equals is not
     * overridden.
     */
    public ButtonContent(int index) {
        this.index = index;
    }

    // Each case renders the label of one button; skips when nothing changed.
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // The dispatch depends on index alone; every branch reads p1, p2 and p3 the same way.
        switch (index) {
            case 0: {
                // p1 is the receiver, p2 the composer and p3 a boxed int. A wrong type throws
                // ClassCastException, and a null p3 throws NullPointerException at intValue.
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                // Only the receiver is null-checked, and a null fails with $this$TextButton named
                // in the message; the composer and p3 are not checked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The test (changed & 17) == 16 holds only when bit 4 is set and bit 0 is clear:
                // 16 or 18 pass, while 0, 1 or 17 fail and always draw. Because && short-circuits,
                // composer.x() is called only after the mask test passes.
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    // The arguments are the label literal, a run of null and zero values, the
                    // composer, then 6, 0 and 131070 as trailing ints. The other cases copy this
                    // list and change at most the text, the third argument and the last int.
                    I.R1_2.b("Abbrechen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                // Both branches, skip or draw, return the same Unit value.
                return kotlin.Unit.INSTANCE;
            }
            // Case 1 differs from case 0 in its label and in reading field w of
            // composer.k(I.E_2.a) as the third argument.
            case 1: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    // The third argument is read on every draw, but only after the mask test, so
                    // it is never read when composer.L() runs instead. The last int drops to
                    // 131066, which is 131070 minus 4; cases 7, 8 and 13 make the same pair of
                    // changes.
                    I.R1_2.b("Abmelden",
                      null,
                      ((I.C_2) composer.k(I.E_2.a)).w,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 2 repeats case 0 exactly, including the literal and every argument.
            case 2: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Abbrechen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 3 names its receiver $this$Button, so a null p1 reports that name; otherwise it
            // follows case 0 with its own literal.
            case 3: {
                t.U_2 $this$Button = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Einladung erstellen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 4 checks its receiver under $this$OutlinedButton; the drawing call uses case
            // 0's argument list.
            case 4: {
                t.U_2 $this$OutlinedButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Von diesem Gerät abmelden",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 5 and 6 differ from case 0 only in their literals.
            case 5: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Teilen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Kopieren",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 7 follows the case 1 pattern: a value read from the composer as the third
            // argument and 131066 as the last int.
            case 7: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Entfernen",
                      null,
                      ((I.C_2) composer.k(I.E_2.a)).w,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 8 and 13 are identical line for line, so deleteText and deleteTextTwo draw the
            // same.
            case 8: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Löschen",
                      null,
                      ((I.C_2) composer.k(I.E_2.a)).w,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 9 repeats case 0 once more, giving another instance with the same drawing.
            case 9: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Abbrechen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Cases 10 to 12 use case 0's argument list, each with its own literal.
            case 10: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Installieren",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Später",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("OK",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 13 duplicates case 8.
            case 13: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Löschen",
                      null,
                      ((I.C_2) composer.k(I.E_2.a)).w,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131066);
                }
                return kotlin.Unit.INSTANCE;
            }
            // This branch handles index 14 (cancelTextThree) and any index outside 0 to 13, and
            // draws the same as case 0.
            default: {
                t.U_2 $this$TextButton = (t.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int $changed = ((java.lang.Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // When the mask test fails here, the text is drawn and composer.x() is never
                // called.
                if ((($changed & 17) == 16) && composer.x()) {
                    composer.L();
                } else {
                    I.R1_2.b("Abbrechen",
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      composer,
                      6,
                      0,
                      131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
