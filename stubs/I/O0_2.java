// Stand-in for material3 statics under an obfuscated name: b = Button, h = TextButton (13 arguments, content a RowScope
// lambda), e = IconButton (9), f = OutlinedButton (13), d = HorizontalDivider (not emitted),
// g = SnackbarHost(hostState). Bit 2 of the defaults mask means enabled was left at its default, true.
package I;

import kotlin.jvm.functions.Function0;
import standin.Elements;

public final class O0_2 {
    private O0_2() {}

    public static void b(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, Object content, L.p_2 composer, int changed, int defaults) {
        Elements.pressable(composer, "Button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    public static void h(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, Object content, L.p_2 composer, int changed, int defaults) {
        Elements.pressable(composer, "Button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    public static void e(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content,
            L.p_2 composer, int changed, int defaults) {
        Elements.pressable(composer, "IconButton", onClick, (defaults & 4) != 0 || enabled, content, false);
    }

    public static void f(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, Object content, L.p_2 composer, int changed, int defaults) {
        // Emitted as "Button" like b and h, although material3's OutlinedButton draws an outlined
        // button.
        Elements.pressable(composer, "Button", onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    /**
     * Empty body: material3's HorizontalDivider draws a line.
     */
    public static void d(X.o_2 modifier, float thickness, long color, L.p_2 composer, int changed, int defaults) {}

    public static void g(h1_2 hostState, Object modifier, Object snackbar, L.p_2 composer, int changed) {
        // The snackbar lambda is ignored; material3's SnackbarHost renders each message through
        // it.
        String message = (String) hostState.message.getValue();
        if (message != null) Elements.leaf(composer, "Snackbar", message, null, null);
    }
}
