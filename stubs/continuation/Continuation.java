// Stand-in for kotlin.coroutines.Continuation under a renamed name; of() wraps a real continuation.
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    static Continuation of(kotlin.coroutines.Continuation<?> real) {
        if (real instanceof Continuation || real == null) return (Continuation) real;
        return new m3.c_2.Adapter(real);
    }
}
