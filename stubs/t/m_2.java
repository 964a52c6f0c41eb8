// Stand-in for androidx.compose.foundation.layout.Arrangement under an obfuscated name: a = Start, c = Top, g = spacedBy.
package t;

public final class m_2 {
    public static final Object a = "start";
    public static final f_2 c = new f_2() {};

    /**
     * The spacing is dropped, unlike spacedBy.
     */
    public static j_2 g(float space) { return new j_2() {}; }
}
