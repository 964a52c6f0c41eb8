// Stand-in for androidx.compose.material3.SnackbarHostState under an obfuscated name: show(message) shows it
// in the SnackbarHost until dismissed or replaced, and for SnackbarDuration.Short's 4 s at most.
package I;

import android.os.Handler;
import android.os.Looper;

public final class h1_2 {
    public final L.b0_2 message = new L.b0_2(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private int shown;

    public void show(String text) {
        // A new message replaces the shown one at once, where material3's showSnackbar waits for
        // the current snackbar to go.
        message.setValue(text);
        int current = ++shown;
        main.postDelayed(() -> { if (current == shown) dismiss(); }, 4000);
    }

    public void dismiss() { message.setValue(null); }
}
