// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under an obfuscated name: a = the instance,
// a(alignment) = Modifier.align (nothing is placed).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public X.o_2 a(Object alignment) { return X.l_2.a; }
}
