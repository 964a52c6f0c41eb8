// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; of() wraps a real scope.
package E3;

import kotlin.coroutines.CoroutineContext;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
    static Object of(Object value) {
        if (!(value instanceof kotlinx.coroutines.CoroutineScope) || value instanceof x_2) return value;
        final kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
        return new x_2() {
            @Override
            public CoroutineContext getCoroutineContext() { return real.getCoroutineContext(); }
        };
    }
}
