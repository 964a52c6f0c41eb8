/*
 * Holds the root vault screen and three forwarders. VaultScreen collects five view-model flows and
 * keeps one snackbar host object across passes. It starts ErrorDialogAction with the view model as
 * key to feed the view model's events into that host, then draws AccessFlowContent and the
 * snackbar. The PIN and card methods pass their arguments unchanged to VaultComponents and x3.a_2.
 */
package screens;

import app.vault.VaultComponents;
import app.vault3.AccessFlowContent;
import app.vault3.VaultScreenRestarter;
import app.vault3.VaultViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The root screen (VaultScreen), the PIN screens and the grid's thumbnail under the names the content classes call. */
public final class VaultScreens {
    private VaultScreens() {}

    /**
     * Hosts AccessFlowContent with the view model's states (stage, busy, log-in error, unlock error,
     * lockout) and shows the view model's events in a snackbar.
     */
    public static void VaultScreen(int changed, L.p_2 composer, VaultViewModel viewModel, Function0 onPick, Function0 onInstall, Function1 onShare) {
        composer.S(-1902155219);
        L.b0_2 stage = standin.Elements.collect(viewModel.lockState, composer);
        L.b0_2 busy = standin.Elements.collect(viewModel.getBusyState(), composer);
        L.b0_2 loginError = standin.Elements.collect(viewModel.getShareState(), composer);
        L.b0_2 unlockError = standin.Elements.collect(viewModel.getErrorMessage(), composer);
        L.b0_2 lockout = standin.Elements.collect(viewModel.getLockoutState(), composer);
        composer.Q(-1902146330);
        Object host = composer.G();
        // A new I.h1_2 is built only on the L.l_2.a branch; any other value from G is reused as
        // the host.
        if (host == L.l_2.a) {
            host = new I.h1_2();
            composer.a0(host);
        }
        composer.p(false);
        I.h1_2 snackbar = (I.h1_2) host;
        standin.Elements.launchedEffect(viewModel, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                new actions.ErrorDialogAction((kotlinx.coroutines.flow.MutableSharedFlow) viewModel.getEvents(), snackbar).run((kotlin.coroutines.Continuation) cont), composer);
        // All five collected states and the three callbacks go to AccessFlowContent.
        T.f_2.b(-1902137614, new AccessFlowContent(viewModel, onShare, onPick, onInstall, stage, busy, loginError, unlockError, lockout), composer)
                .invoke(composer, 6);
        I.O0_2.g(snackbar, null, null, composer, 6);
        L.r0_2 scope = composer.r();
        if (scope != null) {
            // The restarter is given the same view model, callbacks and changed value.
            scope.d = new VaultScreenRestarter(viewModel, onPick, onShare, onInstall, changed);
        }
    }

    public static void pinSetupScreen(boolean busy, Function1 onSubmit, L.p_2 composer, int changed) {
        VaultComponents.ToggleContent(busy, onSubmit, composer, changed);
    }

    public static void unlockScreen(boolean busy, String error, long lockedUntil, Function1 unlock, L.p_2 composer, int changed) {
        VaultComponents.LabeledContent(busy, error, lockedUntil, unlock, composer, changed);
    }

    public static void VaultItemCard(VaultViewModel viewModel, worker.VaultItem item, X.o_2 modifier, L.p_2 composer, int changed, int defaults) {
        x3.a_2.g(viewModel, item, modifier, composer, changed, defaults);
    }
}
