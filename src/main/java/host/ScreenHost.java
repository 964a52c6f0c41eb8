/*
 * Passes the vault grid call with every argument unchanged to InviteDialogs.inviteScreen, so
 * callers using this name get exactly that screen.
 */
package host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The vault grid under the name its restart lambda (VaultScreenRestarter) calls (invite.InviteDialogs.inviteScreen). */
public final class ScreenHost {
    private ScreenHost() {}

    public static void show(int changed, L.p_2 composer, app.vault3.VaultViewModel viewModel, Function0 onImport, Function0 onOpenAccount, Function1 onOpenItem) {
        invite.InviteDialogs.inviteScreen(changed, composer, viewModel, onImport, onOpenAccount, onOpenItem);
    }
}
