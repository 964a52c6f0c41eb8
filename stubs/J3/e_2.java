// Stand-in for kotlinx.coroutines.internal.ContextScope under an obfuscated name: the scope rememberCoroutineScope gives.
package J3;

public final class e_2 implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public e_2(kotlin.coroutines.CoroutineContext context) { this.context = context; }

    @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }
}
