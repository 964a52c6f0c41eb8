// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name: invokeSuspend is k.
package o3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements m3.c_2 {
    @SuppressWarnings("unchecked")
    public c_2(m3.c_2 completion) {
        super((Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract Object k(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }
}
