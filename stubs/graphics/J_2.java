// Stand-in for ColorKt / RectangleShapeKt statics under an obfuscated name: a = RectangleShape, c(int) and d(long) = Color.
package graphics;

public final class J_2 {
    public static final A2.x_2 a = new A2.x_2() {};

    public static long c(int argb) { return d(argb & 0xffffffffL); }

    public static long d(long argb) { return argb << 32; }
}
