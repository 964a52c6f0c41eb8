/*
 * A two-argument content function: the first argument is cast to L.p_2 and the second to Number.
 * Variants 0 to 2 reuse a stored VaultAction and pass it to I.O0_2.h together with a route
 * constant. A new VaultAction is made only when composer.f or composer.h reports a change, or when
 * composer.G() returns the L.l_2.a marker. Variant 3 calls I.h0_2.a only while the held set is
 * empty. The default branch builds two ResetFieldAction callbacks, for indexes 0 and 1, and hands
 * each to E1_2.b.
 */
package app.vault3;

import I.E1_2;

import android.content.Context;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves five bodies, chosen by variant. Variant 0 builds a callback button, 1 a Context
 * button, 2 a VaultViewModel button and 3 an empty-set check; any other value builds two tabs.
 * viewModel and value are cast per variant, so a mismatched pair fails with ClassCastException
 * inside invoke.
 */
public final class AccessDialogContent implements Function2<Object, Object, Object> {
    public final Object value;
    public final Object viewModel;
    public final int variant;

    public AccessDialogContent(final Object viewModel, final int variant, final Object value) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        L.V_2 empty = L.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.value;
        Object viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                final L.p_2 composer = (L.p_2) obj;
                // The body runs unless the low two bits of o equal 2 and composer.x() returns
                // true. For o = 6 (binary 110) the bits are 2, so if x() is true only composer.L()
                // runs. For o = 3 the body always runs.
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(-19175396);
                    Function1 callback = (Function1) viewModel;
                    boolean f2 = composer.f(callback);
                    String text = (String) value;
                    // The results are joined with | rather than ||, so composer.f is still called
                    // for the text even when the callback already reported a change.
                    boolean changed = f2 | composer.f(text);
                    Object remembered = composer.G();
                    // A new VaultAction is built only when a key changed or G() returned the
                    // L.l_2.a marker. Otherwise the stored object is reused, so I.O0_2.h gets the
                    // same click handler instance as before.
                    if (changed || remembered == empty) {
                        remembered = new VaultAction(callback, 1, text);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeSix, composer, 805306368, 510);
                    break;
                }
                composer.L();
                break;
            }
            case 1: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(-19168515);
                    Context context = (Context) viewModel;
                    boolean b3 = composer.h(context);
                    String text = (String) value;
                    boolean changed = b3 | composer.f(text);
                    Object remembered = composer.G();
                    if (changed || remembered == empty) {
                        remembered = new VaultAction(context, 2, text);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeSeven, composer, 805306368, 510);
                    break;
                }
                composer.L();
                break;
            }
            case 2: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(-964913459);
                    VaultViewModel vaultViewModel = (VaultViewModel) viewModel;
                    boolean b7 = composer.h(vaultViewModel);
                    Object remembered = composer.G();
                    // Only the view model is checked here. value is not a key, so passing a
                    // different L.b0_2 with the same view model still reuses the stored
                    // VaultAction.
                    if (b7 || remembered == empty) {
                        remembered = new VaultAction(vaultViewModel, 3, (L.b0_2) value);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeEleven, composer, 805306368, 510);
                    break;
                }
                composer.L();
                break;
            }
            case 3: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    // value must hold a Set. If the set has any element, this variant emits
                    // nothing. If it holds null, isEmpty throws NullPointerException.
                    if (((Set) ((L.b0_2) value).getValue()).isEmpty()) {
                        final long color = ((I.C_2) composer.k(I.E_2.a)).a;
                        T.a_2 content = ActionRoutes.actionSix;
                        I.h0_2.a((Function0) viewModel, null, null, color, 0L, null, null, content, composer, 12582912, 0);
                    }
                    break;
                }
                composer.L();
                break;
            }
            default: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    L.f0_2 pagerState = (L.f0_2) viewModel;
                    // Selection comes from pagerState.j(). j() == 0 marks the first entry and j()
                    // == 1 the second. Any other value, for example -1, leaves both unselected.
                    boolean firstSelected = pagerState.j() == 0;
                    composer.Q(1158648363);
                    boolean f = composer.f(pagerState);
                    L.b0_2 state = (L.b0_2) value;
                    boolean changed = f | composer.f(state);
                    Object remembered = composer.G();
                    if (changed || remembered == empty) {
                        // Each entry keeps its own ResetFieldAction, built with index 0 or 1. Both
                        // are keyed on pagerState and state, so a change to either rebuilds both.
                        remembered = new ResetFieldAction(pagerState, state, 0);
                        composer.a0(remembered);
                    }
                    Function0 onFirst = (Function0) remembered;
                    composer.p(false);
                    E1_2.b(firstSelected, onFirst, null, false, SyncRoutes.syncOne, null, 0L, 0L, null, composer, 24576);
                    boolean secondSelected = pagerState.j() == 1;
                    composer.Q(1158651819);
                    boolean changed2 = composer.f(pagerState) | composer.f(state);
                    Object remembered2 = composer.G();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ResetFieldAction(pagerState, state, 1);
                        composer.a0(remembered2);
                    }
                    Function0 onSecond = (Function0) remembered2;
                    composer.p(false);
                    E1_2.b(secondSelected, onSecond, null, false, SyncRoutes.syncTwo, null, 0L, 0L, null, composer, 24576);
                    break;
                }
                composer.L();
                break;
            }
        }
        return unit;
    }
}
