package invite;

/** The vault grid (home); empty until the screens of [screens-2] fill it. */
public final class InviteDialogs {
    private InviteDialogs() {}

    public static void inviteScreen(int changed, L.p_2 composer, app.vault3.VaultViewModel viewModel, u3.a_2 onPick, u3.a_2 onOpenAccount, u3.c_2 onOpenItem) {}
}
