package T2;

/** The root screen under the name MainScreenContent calls: VaultScreens.VaultScreen. */
public final class VaultScreen {
    private VaultScreen() {}

    public static void Content(int changed, L.Composer composer, app.vault3.VaultViewModel viewModel, u3.ZeroArgFunction onPick, u3.ZeroArgFunction onInstall,
            u3.ProgressListener onShare) {
        screens.VaultScreens.VaultScreen(changed, composer, viewModel, onPick::invoke, onInstall::invoke, onShare::invoke);
    }
}
