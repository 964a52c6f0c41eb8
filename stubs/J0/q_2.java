// Stand-in for FontFamily.Companion under an obfuscated name: c = Monospace.
package J0;

public final class q_2 {
    public static final m_2 c = new m_2();
}
