// Stand-in for androidx.compose.ui.geometry.Offset boxed (packed x in the high, y in the low 32 bits).
package geometry;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) { this.packed = packed; }

    public static float unpackX(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }

    public static float unpackY(long packed) { return Float.intBitsToFloat((int) packed); }
}
