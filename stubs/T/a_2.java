// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under an obfuscated name: (key, tracked, block);
// invoking it runs block (a Function2, 3 or 4 whose last two arguments are composer and flags) in a group keyed by key.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    /**
     * tracked is ignored, so replacing block recomposes nothing; in Compose a tracked lambda
     * invalidates the scopes that called it.
     */
    public a_2(int key, boolean tracked, Object block) { this.key = key; this.block = block; }

    private Object run(L.p_2 composer, java.util.function.Supplier<Object> call) {
        composer.enter(key, null, false);
        try { return call.get(); } finally { composer.exit(); }
    }

    @Override public Object invoke(Object c, Object f) {
        return run((L.p_2) c, () -> ((kotlin.jvm.functions.Function2) block).invoke(c, f));
    }

    @Override public Object invoke(Object a, Object c, Object f) {
        return run((L.p_2) c, () -> ((kotlin.jvm.functions.Function3) block).invoke(a, c, f));
    }

    @Override public Object invoke(Object a, Object b, Object c, Object f) {
        return run((L.p_2) c, () -> ((kotlin.jvm.functions.Function4) block).invoke(a, b, c, f));
    }
}
