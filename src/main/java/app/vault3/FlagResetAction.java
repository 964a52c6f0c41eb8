/*
 * A coroutine body that writes Boolean.FALSE into flagState when enabled is false and leaves it
 * untouched when enabled is true. invoke creates a fresh copy carrying both values and runs
 * invokeSuspend with Unit.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once per invoke call and can only clear the flag, never set it.
 */
public final class FlagResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A primitive copied in when the action is built. create passes it on unchanged, so later
     * changes in the caller do not reach an instance that already exists.
     */
    public final boolean enabled;
    public final L.b0_2 flagState;

    public FlagResetAction(boolean enabled, L.b0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FlagResetAction(this.enabled, this.flagState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlagResetAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the flag is touched.
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.enabled) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
