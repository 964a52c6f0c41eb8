// Stand-in for androidx.compose.material3.ColorSchemeKt under an obfuscated name: a = LocalColorScheme.
package I;

public final class E_2 {
    /**
     * Its default, C_2.fallback, has every colour 0, where material3's LocalColorScheme defaults
     * to lightColorScheme().
     */
    public static final L.V0_2 a = new L.V0_2(C_2::fallback);
}
