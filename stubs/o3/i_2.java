// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated name: create is e, invokeSuspend is k.
package o3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements m3.c_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, m3.c_2 completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    /** Bodies of arity 1 (create(completion)) leave this one out, as Kotlin does. */
    public m3.c_2 e(Object value, m3.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object k(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) e(E3.x_2.of(value), m3.c_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
