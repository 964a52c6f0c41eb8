/*
 * Content passes its arguments in the same order to VaultScreens.VaultScreen, so the change flags,
 * the composer, the view model and the three callbacks reach it unchanged.
 */
package T2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The root screen under the name MainScreenContent calls: VaultScreens.VaultScreen. */
public final class VaultScreen {
    private VaultScreen() {}

    public static void Content(int changed, L.Composer composer, app.vault3.VaultViewModel viewModel, Function0 onPick, Function0 onInstall, Function1 onShare) {
        screens.VaultScreens.VaultScreen(changed, composer, viewModel, onPick, onInstall, onShare);
    }
}
