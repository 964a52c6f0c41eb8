// Stand-in for compose-ui's Offset value class: x in the upper 32 bits, y in the lower, as float bits.
package geometry;

public final class Offsets {
    private Offsets() {}

    public static float getX(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float getY(long packed) { return Float.intBitsToFloat((int) packed); }

    public static boolean equal(long first, long second) { return first == second; }
}
