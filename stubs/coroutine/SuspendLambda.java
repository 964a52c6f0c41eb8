// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name (create takes continuation.Continuation).
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuation.Continuation {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, continuation.Continuation completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(scope.CoroutineScope.of(value), continuation.Continuation.of(completion));
    }
}
