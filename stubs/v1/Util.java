// Stand-in for androidx.media3.common.util.Util: SDK level, floor search over a sorted long[], clamp.
package v1;

public final class Util {
    public static final int VERSION = android.os.Build.VERSION.SDK_INT;

    private Util() {}

    /** Index of the last entry below value (or equal to it when inclusive); 0 when there is none. */
    public static int d(long[] array, long value, boolean inclusive) {
        int low = 0, high = array.length - 1, found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // When equal entries repeat, inclusive gives the last of them, while media3's Util
            // floor search gives the first.
            if (array[mid] < value || inclusive && array[mid] == value) { found = mid; low = mid + 1; } else high = mid - 1;
        }
        return Math.max(found, 0);
    }

    public static long h(long value, long min, long max) { return Math.max(min, Math.min(value, max)); }
}
