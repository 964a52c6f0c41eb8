// Stand-in for kotlin.coroutines.Continuation under a renamed name; of() wraps a real continuation.
package m3;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real instanceof Continuation || real == null) return (Continuation) real;
        return new c_2.Adapter(real);
    }
}
