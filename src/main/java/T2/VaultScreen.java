package T2;

/** The root screen under the name MainScreenContent calls: VaultScreens.VaultScreen. */
public final class VaultScreen {
    private VaultScreen() {}

    public static void Content(int changed, L.Composer composer, app.vault3.VaultViewModel viewModel, u3.a_2 onPick, u3.a_2 onInstall, u3.c_2 onShare) {
        screens.VaultScreens.VaultScreen(changed, composer, viewModel, onPick, onInstall, onShare);
    }
}
