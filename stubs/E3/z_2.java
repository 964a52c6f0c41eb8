// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under an obfuscated name; hands on to kotlinx-coroutines.
package E3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class z_2 {
    private z_2() {}

    /** start is CoroutineStart's ordinal; bit 1 of mask leaves the context at its default. */
    @SuppressWarnings("unchecked")
    public static Job s(Object scope, CoroutineContext context, int start, Object block, int mask) {
        // A null context also falls back to EmptyCoroutineContext here, where kotlinx-coroutines'
        // launch rejects a null context.
        return BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[(mask & 2) != 0 ? 0 : start], (Function2) block);
    }
}
