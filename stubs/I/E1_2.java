// Stand-in for androidx.compose.material3.TabKt under an obfuscated name: b = Tab(selected, onClick, modifier, enabled,
// text, icon, selectedColor, unselectedColor, interactionSource, composer, flags). The call sites pass false where the
// defaults mask is missing, so a tab is always enabled.
package I;

public final class E1_2 {
    public static void b(boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object text,
            Object icon, long selectedColor, long unselectedColor, Object interaction, L.p_2 composer, int changed) {
        standin.Node n = standin.Elements.open(composer, "Tab");
        n.onClick = onClick; n.selected = selected;
        standin.Elements.call2(text, composer);
        standin.Elements.call2(icon, composer);
        standin.Elements.close(composer);
    }
}
