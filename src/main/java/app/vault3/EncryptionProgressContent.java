/*
 * Draws a top bar above an optional encryption progress row, all inside one layout node. The bar's
 * title, navigation and actions come from VaultStatusLabel, AccountDialogContent and
 * TopBarContent, which share fileState and statusState. TopBarContent reads fileState as a Set and
 * statusState as a Boolean. When progressState holds an ImportState, a row shows "index of count"
 * text. Below the text it draws a bar through I.M0_2.b driven by the state's fraction, or through
 * I.M0_2.c when the fraction is null.
 */
package app.vault3;

import I.R1_2;
import I.S1_2;
import I.T1_2;

import androidx.compose.foundation.layout.FillElement;

import C3.ActionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptionProgressContent implements Function2<Object, Object, Object> {
    /**
     * Goes to TopBarContent in its selectionState slot, where it must hold a Set, and to
     * AccountDialogContent with code 4.
     */
    public final L.b0_2 fileState;
    /**
     * Goes to TopBarContent as its sizeState, which is unboxed there as a Boolean.
     */
    public final L.b0_2 statusState;
    public final L.b0_2 keyState;
    public final L.b0_2 cancelState;
    public final VaultViewModel store;
    public final Function0 onAction;
    /**
     * Goes to TopBarContent as its countState, the state that its FixedStateSetter receives.
     */
    public final L.b0_2 dialogState;
    /**
     * A null value hides the progress row; otherwise it holds the ImportState shown in it.
     */
    public final L.b0_2 progressState;

    public EncryptionProgressContent(L.b0_2 fileState, L.b0_2 statusState, L.b0_2 keyState, L.b0_2 cancelState, VaultViewModel store, Function0 onAction, L.b0_2 dialogState, L.b0_2 progressState) {
        this.fileState = fileState;
        this.statusState = statusState;
        this.keyState = keyState;
        this.cancelState = cancelState;
        this.store = store;
        this.onAction = onAction;
        this.dialogState = dialogState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.l_2 modifier = X.l_2.a;
            t.f_2 arrangement = t.m_2.c;
            X.e_2 alignment = X.b_2.t;
            t.w_2 measurePolicy = t.v_2.a(arrangement, alignment, composer, 0);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.d(composer, modifier);
            v0.i_2 constructor = v0.j_2.b;
            // The outer node opened here is closed by the last p(true). The row below repeats the
            // same create-or-reuse step and S calls, and it reuses the setters captured here, so
            // both nodes receive their values through identical setters.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            L.d_2.S(composer, measurePolicy, setMeasurePolicy);
            v0.h_2 setLocalMap = v0.j_2.e;
            L.d_2.S(composer, localMap, setLocalMap);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                A.b0_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            L.d_2.S(composer, materialized, setModifier);
            float barHeight = T1_2.a;
            L.V0_2 themeLocal = I.E_2.a;
            // Bar colors come from theme field n, looked up through themeLocal; the row text later
            // takes field s from the same theme.
            S1_2 barColors = T1_2.a(((I.C_2)composer.k(themeLocal)).n, composer);
            // Each lambda is wrapped with its own fixed key by T.f_2.b before I.s_2.b receives
            // them together with barColors.
            T.a_2 title = T.f_2.b(-1478514907, new VaultStatusLabel(this.fileState, this.statusState, this.keyState, this.cancelState), composer);
            T.a_2 navigation = T.f_2.b(-391555357, new AccountDialogContent(this.fileState, 4), composer);
            I.s_2.b(title, null, navigation, T.f_2.b(-119783910, new TopBarContent(this.store, this.onAction, this.fileState, this.dialogState, this.statusState), composer), 0.0F, null, barColors, composer, 3462, 178);
            ImportState progress = (ImportState)this.progressState.getValue();
            // This group encloses the whole conditional and is closed by the p(false) after it. It
            // is opened whether or not progress is null, which keeps the group structure the same
            // on every pass.
            composer.Q(1116621430);
            if (progress != null) {
                // Progress row while files are being encrypted.
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                float spacing = 4;
                X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 16, spacing);
                t.w_2 rowPolicy = t.v_2.a(arrangement, alignment, composer, 0);
                int rowKeyHash = composer.P;
                L.m0_2 rowLocalMap = composer.m();
                X.o_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.S(composer, rowPolicy, setMeasurePolicy);
                L.d_2.S(composer, rowLocalMap, setLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                    A.b0_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                L.d_2.S(composer, rowMaterialized, setModifier);
                // For index 3 and count 10 this yields "Verschlüssele 3 von 10 …", drawn at size
                // 12 in theme color s.
                String text = "Verschl\u00fcssele " + progress.index + " von " + progress.count + " \u2026";
                long fontSize = a.a_2.J(12);
                R1_2.b(text, null, ((I.C_2)composer.k(themeLocal)).s, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                Float fraction = progress.fraction;
                if (fraction != null) {
                    composer.Q(333097975);
                    // Two groups open here, and the two p(false) calls in this branch close both
                    // of them. The provider is rebuilt only when f(fraction) reports a change or
                    // the slot holds L.l_2.a.
                    composer.Q(-959084297);
                    boolean fractionChanged = composer.f(fraction);
                    Object remembered = composer.G();
                    if (fractionChanged || remembered == L.l_2.a) {
                        remembered = new ActionAdapter(4, fraction);
                        composer.a0(remembered);
                    }
                    Function0 fractionProvider = (Function0)remembered;
                    composer.p(false);
                    I.M0_2.b(fractionProvider, androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, 0,
                            0.0F, null, composer, 48);
                    composer.p(false);
                } else {
                    // Without a fraction only one group opens, so a single p(false) closes it. The
                    // bar gets the same fill width and top spacing as in the other branch.
                    composer.Q(333254804);
                    I.M0_2.c(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F,
                            composer, 6);
                    composer.p(false);
                }
                // Closes the row node opened by the second U() call, before the outer group and
                // node are closed.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
