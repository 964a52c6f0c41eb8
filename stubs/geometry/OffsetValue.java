// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under a readable name: packed = x and y floats in one long.
package geometry;

public class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) { this.packed = packed; }

    public static float unpackX(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float unpackY(long packed) { return Float.intBitsToFloat((int) packed); }

    public static long pack(float x, float y) { return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL; }

    @Override public boolean equals(Object o) { return o instanceof OffsetValue && ((OffsetValue) o).packed == packed; }

    @Override public int hashCode() { return Long.hashCode(packed); }
}
