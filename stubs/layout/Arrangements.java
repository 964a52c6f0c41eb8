// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable name: start.
package layout;

public final class Arrangements {
    public static final Object start = t.m_2.a;
}
