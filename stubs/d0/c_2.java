// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under an obfuscated name: a = packed; h = minus, j = times(float).
package d0;

import geometry.OffsetValue;

public final class c_2 extends OffsetValue {
    public final long a;

    public c_2(long packed) { super(packed); a = packed; }

    private static long of(Object o) { return o instanceof OffsetValue ? ((OffsetValue) o).packed : (Long) o; }

    public static long h(Object a, Object b) {
        long x = of(a), y = of(b);
        return pack(unpackX(x) - unpackX(y), unpackY(x) - unpackY(y));
    }

    public static long j(float factor, Object o) {
        long x = of(o);
        return pack(unpackX(x) * factor, unpackY(x) * factor);
    }
}
