/*
 * Builds the log-in and redeem-invite form and forwards range. ActionButton keeps the tab, four
 * texts and a local error in saveable states, and shows the code and confirm fields only on tab 1.
 * It prefers the local error over serverError. All those states go into one RegisterSubmitAction,
 * which backs a submit button that is disabled while busy. saveable and field hold the steps
 * repeated for each state and text field.
 */
package ui;

import I.R1_2;

import app.vault3.AccessDialogContent;
import app.vault3.ActionButtonContent;
import app.vault3.DefaultValueSupplier;
import app.vault3.RegisterSubmitAction;
import app.vault3.SignInButtonContent;
import app.vault3.StateSetter;
import app.vault3.SyncRoutes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Mixed: kotlin's until (range) and the app's log-in / redeem-invite screen (ActionButton). */
public final class Widgets {
    private Widgets() {}

    public static A3.b_2 range(int from, int until) { return K2.H_2.Q(from, until); }

    /**
     * Log in (tab 0) or redeem an invite (tab 1): the fields, the first failed check or else the
     * server's error, and the submit button (a spinner while busy). RegisterSubmitAction checks the
     * fields and calls login(user, password) or redeem(code, user, password).
     */
    public static void ActionButton(boolean busy, String serverError, Function2 login, Function3 redeem, L.p_2 composer, int changed) {
        composer.S(-1140380372);
        // mode holds the tab index as an int, starting at 0 (log-in) from DefaultValueSupplier
        // kind 0.
        L.f0_2 mode = (L.f0_2) saveable(0, composer);
        // code and user use kind 1, password and confirm kind 2; all four start as empty text.
        L.b0_2 code = saveable(1, composer), user = saveable(1, composer), password = saveable(2, composer), confirm = saveable(2, composer);
        L.b0_2 error = saveable(3, composer);
        R1_2.b("Tresor", null, 0L, a.a_2.J(28), null, J0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        T.f_2.b(-1140371036, new AccessDialogContent(mode, 4, error), composer).invoke(composer, 6);
        // Tab 1 is the redeem form, which adds the code and confirm fields.
        boolean register = mode.j() == 1;
        composer.Q(-1140366215);
        if (register) {
            field(code, 0, SyncRoutes.syncThree, busy, composer);
        }
        composer.p(false);
        field(user, 1, SyncRoutes.syncFive, busy, composer);
        field(password, 2, SyncRoutes.syncSix, busy, composer);
        composer.Q(-1140359348);
        if (register) {
            field(confirm, 3, SyncRoutes.syncSeven, busy, composer);
        }
        composer.p(false);
        // A failed check of the fields comes first; the server's answer shows until the next try.
        String message = error.getValue() != null ? (String) error.getValue() : serverError;
        composer.Q(-1140352390);
        if (message != null) {
            long red = ((I.C_2) composer.k(I.E_2.a)).w;
            R1_2.b(message, null, red, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        composer.Q(-1140347117);
        // | does not short-circuit, so both checks run every time. The action is rebuilt if either
        // callback changed.
        boolean refsChanged = composer.f(login) | composer.f(redeem);
        Object submit = composer.G();
        if (refsChanged || submit == L.l_2.a) {
            submit = new RegisterSubmitAction(login, redeem, user, mode, password, confirm, code, error);
            composer.a0(submit);
        }
        composer.p(false);
        // !busy disables the button while a request runs; SignInButtonContent gets busy and mode
        // to choose what the button shows.
        I.O0_2.b((Function0) submit, null, !busy, null, null, null, null, null, null,
                T.f_2.b(-1140339622, new SignInButtonContent(busy, mode), composer), composer, 805306368, 506);
        L.r0_2 scope = composer.r();
        if (scope != null) {
            // ActionButtonContent gets the same arguments this call received.
            scope.d = new ActionButtonContent(busy, serverError, login, redeem, changed);
        }
    }

    /** rememberSaveable of a DefaultValueSupplier kind (0 the tab, 1 and 2 an empty text, 3 no error). */
    static L.b0_2 saveable(int kind, L.p_2 composer) {
        // No inputs are given, so the supplier of the chosen kind alone sets the starting value.
        return (L.b0_2) n0.c_2.K(new Object[0], null, new DefaultValueSupplier(kind), composer, 3072, 6);
    }

    /** A text field whose input goes through StateSetter of this kind (0 upper-case, 1 trimmed, 2 and 3 as typed). */
    static void field(L.b0_2 state, int kind, T.a_2 label, boolean busy, L.p_2 composer) {
        // The number passed to Q differs per kind: kind 0 (code) gives -1140329468, kind 3
        // (confirm) gives -1140329465.
        composer.Q(-1140329468 + kind);
        boolean stateChanged = composer.f(state);
        Object setter = composer.G();
        if (stateChanged || setter == L.l_2.a) {
            // A new setter is built when the state object changed, so input always goes into the
            // current state through the kind's rule.
            setter = new StateSetter(state, kind);
            composer.a0(setter);
        }
        composer.p(false);
        // The field accepts input only while busy is false.
        standin.Elements.textField((String) state.getValue(), setter, label, !busy, composer);
    }
}
