// Stand-in for androidx.compose.material3.AppBarKt under an obfuscated name: b = TopAppBar(title, modifier,
// navigationIcon, actions, expandedHeight, windowInsets, colors, composer, flags, defaults); a "TopBar" element.
package I;

public final class s_2 {
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object insets,
            S1_2 colors, L.p_2 composer, int changed, int defaults) {
        standin.Elements.open(composer, "TopBar");
        standin.Elements.call2(navigationIcon, composer);
        standin.Elements.call2(title, composer);
        standin.Elements.call3(actions, t.U_2.SCOPE, composer);
        standin.Elements.close(composer);
    }
}
