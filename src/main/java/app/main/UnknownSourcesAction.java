/*
 * No-argument actions for MainActivity, chosen by mode. Mode 0 marks sync as running and opens the
 * media picker with a default PickVisualMediaRequest. Any other mode calls handleResult at once
 * when package installs are already allowed, and otherwise sends the user to the unknown-sources
 * settings.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import de.talutah.vault.MainActivity;

import f.PickVisualMediaRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnknownSourcesAction implements Function0<Object> {
    public final MainActivity activity;
    public final int mode;

    public UnknownSourcesAction(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainActivity.STABLE;
                mainActivity.getViewModel().syncRunning = true;
                mainActivity.pickerLauncher.launch(new PickVisualMediaRequest());
                return unit;
            default:
                if (mainActivity.getPackageManager().canRequestPackageInstalls()) {
                    mainActivity.getViewModel().handleResult();
                } else {
                    mainActivity.getViewModel().syncRunning = true;
                    // The package: URI points the settings screen at this app;
                    // MainActivityCallback's non-zero mode repeats the canRequestPackageInstalls
                    // check when a result arrives.
                    mainActivity.settingsLauncher.launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
                }
                return unit;
        }
    }
}
