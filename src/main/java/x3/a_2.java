package x3;

import java.io.Closeable;

/** Mixed: kotlin.io.closeFinally (l), compareValues (m) and Offset (f); the thumbnail composable g comes with the screens. */
public final class a_2 {
    private a_2() {}

    public static void l(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int m(Comparable first, Comparable second) { return kotlin.comparisons.ComparisonsKt.compareValues(first, second); }

    public static long f(float x, float y) { return standin.MixedUi.offset(x, y); }
}
