// Stand-in for androidx.compose.material3.FloatingActionButtonKt under an obfuscated name: a = FloatingActionButton
// (onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, flags, defaults);
// a "FAB" element labelled by its content.
package I;

public final class h0_2 {
    public static void a(kotlin.jvm.functions.Function0 onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interaction, Object content, L.p_2 composer, int changed, int defaults) {
        standin.Elements.pressable(composer, "FAB", onClick, true, content, false);
    }
}
