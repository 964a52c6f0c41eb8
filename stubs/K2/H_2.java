// Stand-in for kotlin.ranges.RangesKt under an obfuscated name (Q = until).
package K2;

public final class H_2 {
    private H_2() {}

    public static A3.b_2 Q(int from, int until) { return new A3.b_2(from, until - 1); }
}
