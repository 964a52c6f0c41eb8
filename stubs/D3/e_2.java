// Stand-in for kotlin.text.StringsKt under an obfuscated name (V contains, Z indexOf$default, d0 removeSuffix,
// f0 substringAfterLast, g0 substringBefore, b0 isBlank, h0 take, i0 trim).
package D3;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}

    public static boolean V(CharSequence text, char c) { return StringsKt.contains(text, c, false); }

    public static int Z(CharSequence text, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, start, ignoreCase); }

    public static String d0(String text, CharSequence suffix) { return StringsKt.removeSuffix(text, suffix); }

    public static String f0(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    public static String g0(String text, char delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    public static boolean b0(CharSequence text) { return StringsKt.isBlank(text); }

    public static String h0(String text, int n) { return StringsKt.take(text, n); }

    public static CharSequence i0(CharSequence text) { return StringsKt.trim(text); }
}
