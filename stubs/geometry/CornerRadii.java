// Stand-in for compose-ui's CornerRadius value class: x in the upper 32 bits, y in the lower, as float bits.
package geometry;

public final class CornerRadii {
    private CornerRadii() {}

    public static float getX(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float getY(long packed) { return Float.intBitsToFloat((int) packed); }
}
