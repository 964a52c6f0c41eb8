// Stand-in for TopAppBarDefaults under an obfuscated name: a = TopAppBarExpandedHeight, a(color, composer) = topAppBarColors.
package I;

public final class T1_2 {
    public static final float a = 64;

    /**
     * containerColor is dropped, where material3's topAppBarColors puts it in the colours it
     * returns.
     */
    public static S1_2 a(Object containerColor, L.p_2 composer) { return new S1_2(); }
}
