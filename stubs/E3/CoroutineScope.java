// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; of() wraps a real scope.
package E3;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    static Object of(Object value) {
        if (!(value instanceof kotlinx.coroutines.CoroutineScope) || value instanceof CoroutineScope) return value;
        final kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
        return new CoroutineScope() {
            @Override
            public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
        };
    }
}
