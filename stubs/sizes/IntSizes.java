// Stand-in for compose-ui's IntSize helpers: of packs width high and height low; toSize turns it into a float Size.
package sizes;

public final class IntSizes {
    private IntSizes() {}

    public static long of(int width, int height) { return (long) width << 32 | height & 0xffffffffL; }

    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32 | Float.floatToRawIntBits((int) intSize) & 0xffffffffL;
    }
}
