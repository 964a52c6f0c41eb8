/*
 * A coroutine body that runs a stored Function0 once. invoke builds a fresh ActionRunner for the
 * given scope and continuation through create, then calls invokeSuspend with Unit. invokeSuspend
 * rethrows a failed result before calling the action.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    /**
     * super(2, …) gives the arity of the (scope, continuation) call.
     */
    public ActionRunner(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.action = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create returns a new instance that shares the same action, so one ActionRunner can
        // be started more than once.
        return new ActionRunner(this.action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((ActionRunner) create(scope, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The action runs once per invocation, its return value is dropped, and Unit is
        // returned.
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
