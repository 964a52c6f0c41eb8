/*
 * Content slot with two branches. When showSpinner is true it calls I.M0_2.a with a size built
 * from 22; otherwise it calls R1_2.b with a text chosen from stepState. Each branch is bracketed
 * by composer.Q with its own integer key and a closing composer.p(false).
 */
package app.vault3;

import I.R1_2;
import kotlin.jvm.functions.Function3;

public final class SignInButtonContent implements Function3<Object, Object, Object, Object> {
    public final boolean showSpinner;
    public final L.f0_2 stepState;

    public SignInButtonContent(boolean showSpinner, L.f0_2 stepState) {
        this.showSpinner = showSpinner;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The skip applies when bits 0x11 of changed equal exactly 16 and composer.x() is true;
        // then only composer.L() runs. For example, 16 qualifies, but 17 and 0 do not.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else if (showSpinner) {
            composer.Q(1562227269);
            I.M0_2.a(androidx.compose.foundation.layout.c_2.f(X.l_2.a, 22), ((I.C_2) composer.k(I.E_2.a)).b, 2, 0L, 0, composer,
                    390, 24);
            composer.p(false);
        } else {
            composer.Q(1562374240);
            // stepState.j() equal to 0 gives "Anmelden"; every other value gives "Konto
            // erstellen".
            String label = stepState.j() == 0 ? "Anmelden" : "Konto erstellen";
            R1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
