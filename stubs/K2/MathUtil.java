// Stand-in for Guava's Longs.hashCode as media3's metadata classes use it.
package K2;

public final class MathUtil {
    private MathUtil() {}

    public static int hash(long value) { return (int) (value ^ (value >>> 32)); }
}
