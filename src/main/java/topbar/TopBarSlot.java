package topbar;

/** The update dialogs; empty until the screens of [screens-2] fill them. */
public final class TopBarSlot {
    private TopBarSlot() {}

    public static void topBar(app.vault3.VaultViewModel viewModel, u3.a_2 onInstall, L.p_2 composer, int changed) {}
}
