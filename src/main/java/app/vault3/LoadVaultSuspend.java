/*
 * A coroutine body that calls MathUtil.run() and returns its value. It returns null instead
 * whenever that value, or what n0.c_2.q returns for a thrown error, is an i3.j_2.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.MathUtil;

public final class LoadVaultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public LoadVaultSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadVaultSuspend loadVaultSuspend =
            new LoadVaultSuspend(2, continuation);
        // create keeps the first argument passed to invoke, the CoroutineScope, in result for the
        // new instance.
        loadVaultSuspend.result = obj;
        return loadVaultSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVaultSuspend) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumes with a failure value, it is rethrown here, before run() is
        // attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope viewModelScope = (CoroutineScope) this.result;
        try {
            obj = MathUtil.run();
        } catch (Throwable th) {
            // Any throwable from run() is caught and handed to n0.c_2.q, so it never escapes this
            // method.
            obj = n0.c_2.q(th);
        }
        // A failed call yields null
        boolean z = obj instanceof i3.j_2;
        return z ? null : obj;
    }
}
