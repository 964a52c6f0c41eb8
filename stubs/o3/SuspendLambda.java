// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name (create takes m3.Continuation).
package o3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements m3.Continuation {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, m3.Continuation completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract m3.Continuation create(Object value, m3.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(E3.CoroutineScope.of(value), m3.Continuation.of(completion));
    }
}
