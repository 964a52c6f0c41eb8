// Stand-in for androidx.compose.material3.TextKt under an obfuscated name: b = Text (21 arguments); a "Text" element.
package I;

public final class R1_2 {
    private R1_2() {}

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, L.p_2 composer, int changed,
            int changed1, int defaults) {
        // maxLines and overflow are ignored, so the whole text is kept, where material3's Text may
        // cut it to maxLines.
        standin.Elements.leaf(composer, "Text", String.valueOf(text), null, modifier);
    }
}
