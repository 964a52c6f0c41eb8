// Stand-in for androidx.compose.foundation.layout.PaddingKt under an obfuscated name: c = fillMaxSize, f/g/h/i/j = padding
// variants. Nothing is measured, so each returns the modifier it is given.
package androidx.compose.foundation.layout;

import standin.Chain;

public final class a_2 {
    private a_2() {}

    public static X.o_2 c() { return X.l_2.a; }

    public static X.o_2 f(Object m, t.M_2 padding) { return Chain.mod(m); }

    public static X.o_2 g(Object m, float all) { return Chain.mod(m); }

    public static X.o_2 h(Object m, float horizontal, float vertical) { return Chain.mod(m); }

    public static X.o_2 i(Object m, float horizontal, float vertical, int mask) { return Chain.mod(m); }

    public static X.o_2 j(Object m, float start, float top, float end, float bottom, int mask) { return Chain.mod(m); }
}
