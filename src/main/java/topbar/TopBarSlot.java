/*
 * Passes the update dialogs' call with every argument unchanged to T2.f_2.g.
 */
package topbar;

import kotlin.jvm.functions.Function0;

/** The update dialogs' host under the name AccessFlowContent calls (T2.f_2.g). */
public final class TopBarSlot {
    private TopBarSlot() {}

    public static void topBar(app.vault3.VaultViewModel viewModel, Function0 onInstall, L.p_2 composer, int changed) {
        T2.f_2.g(viewModel, onInstall, composer, changed);
    }
}
