// Stand-in for material3 buttons under a readable name: textButton = TextButton (13 arguments), iconButton = IconButton (9).
package material;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {}

    public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, runtime.Composer composer,
            int changed, int defaults) {
        I.O0_2.h(onClick, modifier, enabled, shape, colors, elevation, border, padding, interaction, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, runtime.Composer composer, int changed, int defaults) {
        I.O0_2.e(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }
}
