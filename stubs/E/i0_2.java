// Stand-in for SelectionContainer under an obfuscated name: c(modifier, content, composer, flags) runs content.
package E;

public final class i0_2 {
    /**
     * modifier is ignored and no text selection is set up, where SelectionContainer makes the text
     * in its content selectable.
     */
    public static void c(Object modifier, Object content, L.p_2 composer, int flags) { standin.Elements.call2(content, composer); }
}
