/*
 * Receives activity results for MainActivity, with mode choosing how the result object is read.
 * Mode 0 takes a list of content URIs and hands a non-empty list to the view model's importUris.
 * Any other mode takes an ActivityResult.
 */
package app.main;

import de.talutah.vault.MainActivity;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final int mode;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                int i = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty list imports nothing and leaves the view model untouched.
                if (!list.isEmpty()) {
                    mainActivity.getViewModel().importUris(list);
                    break;
                }
                break;
            default:
                ActivityResult installResult = (ActivityResult) obj;
                int i2 = MainActivity.STABLE;
                Intrinsics.checkNotNullParameter(installResult, "it");
                // The returned ActivityResult itself is not read; the install permission is
                // queried again, and handleResult runs only if it is now granted.
                if (mainActivity.getPackageManager().canRequestPackageInstalls()) {
                    mainActivity.getViewModel().handleResult();
                    break;
                }
                break;
        }
    }
}
