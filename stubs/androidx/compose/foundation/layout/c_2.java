// Stand-in for androidx.compose.foundation.layout.SizeKt under an obfuscated name: a = fillMaxWidth, b = fillMaxSize,
// b(m, dp) = height, f(m, dp) = size. Nothing is measured.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final X.o_2 b = new FillElement();

    public static X.o_2 b(Object m, float height) { return standin.Chain.mod(m); }

    public static X.o_2 f(Object m, float size) { return standin.Chain.mod(m); }
}
