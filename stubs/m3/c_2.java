// Stand-in for kotlin.coroutines.Continuation under an obfuscated name; of() wraps a real continuation.
package m3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> real) {
        if (real instanceof c_2 || real == null) return (c_2) real;
        final Continuation<Object> delegate = (Continuation<Object>) real;
        return new c_2() {
            @Override
            public CoroutineContext getContext() { return delegate.getContext(); }

            @Override
            public void resumeWith(Object result) { delegate.resumeWith(result); }
        };
    }
}
