// Stand-in for androidx.compose.material3.MaterialThemeKt under an obfuscated name: a = MaterialTheme(colorScheme,
// shapes, typography, content, composer, flags): provides the colour scheme to content.
package I;

public final class o0_2 {
    public static void a(C_2 colorScheme, Object shapes, Object typography, Object content, L.p_2 composer, int flags) {
        // shapes and typography are not provided to content, unlike material3's MaterialTheme.
        composer.provide(E_2.a, colorScheme, () -> standin.Elements.call2(content, composer));
    }
}
