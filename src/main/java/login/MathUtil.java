/*
 * Passes the log-in screen call with every argument unchanged to ui.Widgets.ActionButton.
 */
package login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The log-in / redeem-invite screen under the name AccessFlowContent calls: ui.Widgets.ActionButton. */
public final class MathUtil {
    private MathUtil() {}

    public static void loginScreen(boolean busy, String serverError, Function2 login, Function3 redeem, L.p_2 composer, int changed) {
        ui.Widgets.ActionButton(busy, serverError, login, redeem, composer, changed);
    }
}
