/*
 * Handles the package installer's status broadcast for an app update. It reads the status, fetches
 * the view model through the static weak reference, and then either starts the confirmation
 * screen, closes the update, or posts a failure event. Because the view model is held weakly, a
 * finished screen is not kept alive. Once it is gone, only the confirmation step still acts.
 */
package de.talutah.vault.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.vault3.FailedStatus;
import app.vault3.VaultViewModel;

import java.lang.ref.WeakReference;

/**
 * Receives the package installer's status for the session InstallApkSession committed: a needed
 * confirmation starts the installer's screen, success ends the update flow, anything else shows
 * the failure in the update dialog.
 */
public final class InstallReceiver extends BroadcastReceiver {
    /** The view model whose update is installing; set by HandleEventTask before the commit. */
    public static WeakReference<VaultViewModel> viewModel = new WeakReference<>(null);

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        // Only the installer's answers carry a status.
        if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) return;
        // STATUS_FAILURE is only the fallback for a missing value, which the hasExtra check above
        // already rules out.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        VaultViewModel vm = viewModel.get();
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Without a confirmation intent there is nothing to start, and the status is dropped.
            if (confirm == null) return;
            // An outside screen: the vault stays unlocked behind it.
            if (vm != null) vm.syncRunning = true;
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (vm != null && status == PackageInstaller.STATUS_SUCCESS) {
            vm.dismissUpdate();
        } else if (vm != null) {
            String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
            // Any other status, such as aborted or a conflict, reaches the dialog as FailedStatus,
            // carrying the installer's message or else a fixed fallback text.
            vm.getNavigationEvent().setValue(new FailedStatus(message != null ? message : "Installation fehlgeschlagen"));
        }
    }
}
