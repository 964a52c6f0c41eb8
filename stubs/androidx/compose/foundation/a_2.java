// Stand-in for androidx.compose.foundation.BackgroundKt under an obfuscated name: b = background(m, color, shape) (not drawn).
package androidx.compose.foundation;

public final class a_2 {
    public static X.o_2 b(Object m, long color, Object shape) { return standin.Chain.mod(m); }
}
