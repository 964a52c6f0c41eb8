// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name: invokeSuspend is invokeStep.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return invokeStep(result);
    }
}
