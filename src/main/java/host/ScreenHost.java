package host;

/** The vault grid under the name its restart lambda (ScreenWrapper2) calls (invite.InviteDialogs.inviteScreen). */
public final class ScreenHost {
    private ScreenHost() {}

    public static void show(int changed, L.p_2 composer, app.vault3.VaultViewModel viewModel, u3.a_2 onImport, u3.a_2 onOpenAccount, u3.c_2 onOpenItem) {
        invite.InviteDialogs.inviteScreen(changed, composer, viewModel, onImport, onOpenAccount, onOpenItem);
    }
}
