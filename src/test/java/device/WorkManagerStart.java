/*
 * Network capabilities are set first, then WorkManager's static instances are cleared and it is
 * initialized with a default configuration, so each call leaves one fresh WorkManager tied to the
 * given context.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part of the device for background work: a validated network (WorkManager's network
 * constraint wants one) and WorkManager started with the app, as androidx.startup's
 * InitializationProvider from the manifest does on a device (Robolectric runs no providers).
 * Call once per application Robolectric creates.
 */
public final class WorkManagerStart {
    private WorkManagerStart() {}

    public static void start(Context context) throws ReflectiveOperationException {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network that the shadow ConnectivityManager
        // reports.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager keeps its one instance in static fields; a new application needs a new one.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            // A static field takes null as its receiver. Clearing both fields lets initialize run
            // again, which otherwise throws IllegalStateException once an instance exists.
            field.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder().build());
    }
}
