// Stand-in for kotlin.coroutines.Continuation under an obfuscated name; of() wraps a real continuation.
package m3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    static c_2 of(Continuation<?> real) {
        if (real instanceof c_2 || real == null) return (c_2) real;
        return new Adapter(real);
    }

    /** A real continuation under all three renamed names (m3.c_2, m3.Continuation, continuation.Continuation). */
    final class Adapter implements c_2, m3.Continuation, continuation.Continuation {
        private final Continuation<Object> delegate;

        @SuppressWarnings("unchecked")
        public Adapter(Continuation<?> delegate) { this.delegate = (Continuation<Object>) delegate; }

        @Override
        public CoroutineContext getContext() { return delegate.getContext(); }

        @Override
        public void resumeWith(Object result) { delegate.resumeWith(result); }
    }
}
