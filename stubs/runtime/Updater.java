// Stand-in for androidx.compose.runtime.Updater under a readable name: set(composer, value, setter).
package runtime;

public final class Updater {
    public static void set(Composer composer, Object value, Object setter) { L.d_2.S(composer, value, setter); }
}
