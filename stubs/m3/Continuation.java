// Stand-in for kotlin.coroutines.Continuation under a renamed name; of() wraps a real continuation.
package m3;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real instanceof Continuation || real == null) return (Continuation) real;
        final kotlin.coroutines.Continuation<Object> delegate = (kotlin.coroutines.Continuation<Object>) real;
        return new Continuation() {
            @Override
            public CoroutineContext getContext() { return delegate.getContext(); }

            @Override
            public void resumeWith(Object result) { delegate.resumeWith(result); }
        };
    }
}
