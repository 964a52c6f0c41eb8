// Stand-in for RoundedCornerShapeKt under an obfuscated name: a = CircleShape, a(dp) = RoundedCornerShape(dp).
package z;

public final class e_2 {
    public static final d_2 a = new d_2();

    /**
     * Ignores radius and returns a, whereas Compose builds corners of that size.
     */
    public static d_2 a(float radius) { return a; }
}
