/*
 * Coroutine body that asks the view model's keyStore to unlock with the given key and returns the
 * outcome without letting an exception escape. invoke builds a fresh instance through create,
 * which also records the scope argument, and runs invokeSuspend on it immediately.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadCredentialsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final VaultViewModel repository;
    public final String key;

    public LoadCredentialsCoroutine(VaultViewModel repository, String key, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadCredentialsCoroutine task = new LoadCredentialsCoroutine(repository, key, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCredentialsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before unlock is attempted.
        kotlin.ResultKt.throwOnFailure(result);
        Object unlocked;
        // Every Throwable from unlock is caught and passed to n0.c_2.q, so failures become a value
        // here instead of propagating.
        try {
            unlocked = repository.keyStore.unlock(key);
        } catch (Throwable e) {
            unlocked = n0.c_2.q(e);
        }
        // Both a successful unlock value and a captured failure go through i3.k_2.box before being
        // returned.
        return i3.k_2.box(unlocked);
    }
}
