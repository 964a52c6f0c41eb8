/*
 * Hosts the whole UI in one activity and connects it to the VaultViewModel kept in the activity's
 * ViewModelStore. Result launchers are registered as field initializers, before the activity
 * starts, as the activity result API requires. Shares arriving at creation or later are collected
 * into a Uri list and passed to importUris. Stopping the activity locks the vault unless a
 * one-shot flag asks to skip it.
 */
package de.talutah.vault;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.main.MainActivityCallback;
import app.main.MainScreenContent;
import app.vault3.VaultViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The one activity: shows the vault screens, launches the picker, the unknown-sources settings and
 * the notification prompt, and hands streams shared in from other apps to the view model.
 */
public final class MainActivity extends ComponentActivity {
    /** Read by the content classes where Kotlin touched the companion object; carries nothing. */
    public static final int STABLE = 0;

    public final ActivityResultLauncher<Object> pickerLauncher = registerForActivityResult(new f.ResultContract(0), new MainActivityCallback(this, 0));
    public final ActivityResultLauncher<Object> settingsLauncher = registerForActivityResult(new f.ResultContract(1), new MainActivityCallback(this, 1));
    // The answer needs no handling: the prompt is asked once, whatever the user chooses.
    public final ActivityResultLauncher<String> notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {});

    /** The activity's view model; the factory is made for this application (the shared default one keeps the first). */
    public final VaultViewModel getViewModel() {
        // ViewModelProvider returns the instance already in this activity's store; the factory is
        // used only when none exists yet.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(VaultViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start imports; after recreation, such as rotation, the same intent would
        // otherwise import its files again.
        if (savedInstanceState == null) importShared(getIntent());
        standin.Ui.setContent(this, new MainScreenContent(this, 1));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs for every new intent, so each later share is imported.
        importShared(intent);
    }

    /** Going to the background locks the vault, unless the app itself opened another screen (picker, chooser, settings). */
    @Override
    protected void onStop() {
        super.onStop();
        VaultViewModel viewModel = getViewModel();
        // Rotation and other configuration changes neither lock nor clear the flag.
        if (isChangingConfigurations()) return;
        // The flag skips exactly one stop: it is cleared here, so the next stop locks again.
        if (viewModel.syncRunning) viewModel.syncRunning = false;
        else viewModel.lock();
    }

    /** ACTION_SEND and ACTION_SEND_MULTIPLE streams; the view model queues them while locked. */
    @SuppressWarnings("deprecation")
    private void importShared(Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) uris.add(uri);
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            ArrayList<Uri> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (list != null) uris.addAll(list);
        }
        // A different action, missing extras or a null stream leave the list empty, and then
        // importUris is not called.
        if (!uris.isEmpty()) getViewModel().importUris(uris);
    }
}
