/*
 * E returns the check icon from MixedUi. g reads the status collected from the view model's
 * navigation event flow and shows one of three dialogs, depending on the status's class.
 */
package T2;

import app.vault3.*;
import kotlin.jvm.functions.Function0;
import standin.Elements;

/** Mixed: Icons.Filled.Check (E, library) and the update dialogs' host (g). */
public final class f_2 {
    private f_2() {}

    public static k0.e_2 E() { return standin.MixedUi.checkIcon(); }

    /** The update dialogs over the unlocked screens: the offer, the download's progress, the failure. */
    public static void g(VaultViewModel viewModel, Function0 onInstall, L.p_2 composer, int changed) {
        composer.Q(-1394540432);
        Object status = Elements.collect(viewModel.getNavigationEvent(), composer).getValue();
        // One dismiss callback, built with kind 7, serves both the offer dialog and the failure
        // dialog.
        E.f0_2 dismiss = new E.f0_2(0, viewModel, VaultViewModel.class, "dismissUpdate", "dismissUpdate()V", 0, 7);
        // Each status class gets its own DialogContent kind: 1 for the offer, 2 for the download,
        // 3 for the failure. A null status or any other class shows no dialog.
        if (status instanceof AvailableStatus) {
            Elements.dialog(dismiss, T.f_2.b(-1210422861, new VaultScaffold(onInstall, 2), composer),
                    T.f_2.b(-1913946156, new DismissUpdateHandler(viewModel, 0), composer), RecoveryRoutes.recoveryThree,
                    T.f_2.b(1180093911, new DialogContent(1, status), composer), composer);
        } else if (status instanceof DownloadingStatus) {
            // The download cannot be dismissed; it ends in the installer's result or a failure.
            Elements.dialog(null, RecoveryRoutes.recoveryFour, null, RecoveryRoutes.recoveryFive,
                    T.f_2.b(-602394215, new DialogContent(2, status), composer), composer);
        } else if (status instanceof FailedStatus) {
            // Unlike the offer, the failure dialog passes null in the third slot and only a
            // DismissUpdateHandler with kind 1.
            Elements.dialog(dismiss, T.f_2.b(1529117170, new DismissUpdateHandler(viewModel, 1), composer), null,
                    RecoveryRoutes.recoverySeven, T.f_2.b(-1447520049, new DialogContent(3, status), composer), composer);
        }
        L.r0_2 end = composer.r();
        if (end != null) end.d = new VaultActions(changed, 0, viewModel, onInstall);
    }
}
