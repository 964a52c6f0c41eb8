// Stand-in for compose-ui's Offset boxed: the packed long (x upper 32 bits, y lower, as float bits).
package geometry;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) { this.packed = packed; }

    public static float unpackX(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float unpackY(long packed) { return Float.intBitsToFloat((int) packed); }
}
