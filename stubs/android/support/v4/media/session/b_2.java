// Stand-in for R8-merged library statics under an obfuscated name: C = Icons.Filled.Delete, d(x, y) = CornerRadius (packed),
// Q = WindowInsets.safeDrawing-like getter, T = windowInsetsPadding (nothing is placed), f = LazyVerticalGrid(cells, state,
// modifier, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
// content, composer, flags): a "Grid" element composing every item in a group keyed by the item's key.
package android.support.v4.media.session;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {}

    public static k0.e_2 C() { return new k0.e_2("Filled.Delete"); }

    public static long d(float x, float y) { return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL; }

    public static Object Q(L.p_2 composer) { return "insets"; }

    public static X.o_2 T(Object modifier, Object insets) { return standin.Chain.mod(modifier); }

    public static void f(u.b_2 cells, Object state, Object modifier, t.N_2 padding, boolean reverse, t.j_2 vertical,
            t.j_2 horizontal, Object fling, boolean scroll, Function1 content, L.p_2 composer, int flags) {
        standin.Elements.open(composer, "Grid");
        u.i_2 scope = new u.i_2();
        content.invoke(scope);
        // Every item is composed on each pass; the real grid composes only the items in view.
        for (Object[] iv : scope.intervals) {
            u.g_2 g = (u.g_2) iv[1];
            for (int i = 0; i < (Integer) iv[0]; i++) {
                composer.enter(2, g.key == null ? i : ((kotlin.jvm.functions.Function1) g.key).invoke(i), false);
                ((kotlin.jvm.functions.Function4) g.item).invoke(u.l_2.SCOPE, i, composer, 0);
                composer.exit();
            }
        }
        standin.Elements.close(composer);
    }
}
