// Stand-in for kotlin.ranges.RangesKt under an obfuscated name (Q = until, n = coerceAtMost, p = coerceIn).
package K2;

public final class H_2 {
    private H_2() {}

    public static float n(float value, float max) { return Math.min(value, max); }

    /**
     * min above max does not throw here, unlike coerceIn.
     */
    public static float p(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }

    public static A3.b_2 Q(int from, int until) { return new A3.b_2(from, until - 1); }
}
