// Stand-in for androidx.compose.material3.FloatingActionButtonKt under an obfuscated name: a = FloatingActionButton
// (onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, composer, flags); the call site
// passes no content, so the element is a bare "FAB".
package I;

public final class h0_2 {
    public static void a(kotlin.jvm.functions.Function0 onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interaction, L.p_2 composer, int changed) {
        standin.Elements.pressable(composer, "FAB", onClick, true, null, false);
    }
}
