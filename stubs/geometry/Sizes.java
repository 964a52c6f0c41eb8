// Stand-in for compose-ui's Size value class: width in the upper 32 bits, height in the lower, as float bits.
// equal compares the packed bits, so the unspecified size (two NaNs) equals itself.
package geometry;

public final class Sizes {
    private Sizes() {}

    public static float getWidth(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }

    public static float getHeight(long packed) { return Float.intBitsToFloat((int) packed); }

    public static boolean equal(long first, long second) { return first == second; }
}
