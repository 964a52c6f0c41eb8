// Stand-in for kotlin.text.StringsKt (JVM part) under an obfuscated name (R endsWith, U toLongOrNull).
package D3;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {}

    public static boolean R(String text, String suffix) { return StringsKt.endsWith(text, suffix, false); }

    public static Long U(String text) { return StringsKt.toLongOrNull(text); }
}
