package login;

/** The log-in / redeem-invite screen under the name AccessFlowContent calls: ui.Widgets.ActionButton. */
public final class MathUtil {
    private MathUtil() {}

    public static void loginScreen(boolean busy, String serverError, u3.e_2 login, u3.f_2 redeem, L.p_2 composer, int changed) {
        ui.Widgets.ActionButton(busy, serverError, login, redeem, composer, changed);
    }
}
