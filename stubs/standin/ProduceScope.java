// Part of the plain Compose stand-in: the state produceState hands to its producer (androidx ProduceStateScope).
package standin;

public final class ProduceScope extends L.b0_2 implements androidx.compose.runtime.ProduceStateScope {
    private final Composition composition;

    ProduceScope(Object initial, Composition composition) { super(initial); this.composition = composition; }

    /**
     * Gives the composition scope's context, unlike Compose, whose ProduceStateScope carries the
     * producer coroutine's own context and job.
     */
    @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return composition.scope().getCoroutineContext(); }

    /** Suspends until cancelled; onDispose is not called. */
    @Override public Object awaitDispose(kotlin.jvm.functions.Function0 onDispose, kotlin.coroutines.Continuation cont) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(cont);
    }
}
