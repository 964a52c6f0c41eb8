/*
 * Validates the login or registration form held in state objects and writes the first error
 * message, or null, into the error state. Only when that state is null does it call the login or
 * register callback with the current field values. mode.j() drives both steps: value 1 turns on
 * the registration checks, while dispatch sends value 0 to login and every other value to
 * register.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class RegisterSubmitAction implements Function0<Object> {
    public final L.b0_2 username;
    public final L.f0_2 isRegistering;
    public final L.b0_2 inviteCode;
    public final L.b0_2 password;
    public final L.b0_2 confirmPassword;
    public final L.b0_2 error;
    public final Function2 loginAction;
    public final Function3 registerAction;

    public RegisterSubmitAction(Function2 loginAction, Function3 registerAction, L.b0_2 username, L.f0_2 isRegistering, L.b0_2 password, L.b0_2 confirmPassword, L.b0_2 inviteCode, L.b0_2 error) {
        this.loginAction = loginAction;
        this.registerAction = registerAction;
        this.username = username;
        this.isRegistering = isRegistering;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.inviteCode = inviteCode;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        String message;
        L.U0_2 state = this.username;
        L.U0_2 state2 = this.password;
        L.f0_2 mode = this.isRegistering;
        L.U0_2 state3 = this.inviteCode;
        // Checks run in order and the first failure wins: username under 3 chars, then in mode 1 a
        // password under 8, a password mismatch or a blank invite code, and last an empty password
        // in any mode. Example: login mode with "bob" and "" gives "Passwort fehlt".
        if (((String) state.getValue()).length() < 3) {
            message = "Benutzername: mindestens 3 Zeichen";
        } else if (mode.j() == 1 && ((String) state2.getValue()).length() < 8) {
            message = "Passwort: mindestens 8 Zeichen";
        } else if (mode.j() != 1 || kotlin.jvm.internal.Intrinsics.areEqual((String) state2.getValue(), (String) this.confirmPassword.getValue())) {
            message = (mode.j() != 1 || !StringsKt.isBlank((String) state3.getValue())) ? ((String) state2.getValue()).length() != 0 ? null : "Passwort fehlt" : "Einladungscode fehlt";
        } else {
            message = "Passw\u00f6rter stimmen nicht \u00fcberein";
        }
        L.b0_2 errorState = this.error;
        errorState.setValue(message);
        // Dispatch reads the error state back rather than using message, and writing null also
        // clears any earlier error.
        if (((String) errorState.getValue()) == null) {
            if (mode.j() == 0) {
                this.loginAction.invoke((String) state.getValue(), (String) state2.getValue());
            } else {
                // The argument order differs from login: invite code, username, password.
                this.registerAction.invoke((String) state3.getValue(), (String) state.getValue(), (String) state2.getValue());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
