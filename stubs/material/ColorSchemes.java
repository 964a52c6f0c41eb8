// Stand-in for ColorSchemeKt under a readable name: LOCAL = LocalColorScheme.
package material;

public final class ColorSchemes {
    public static final Object LOCAL = I.E_2.a;
}
