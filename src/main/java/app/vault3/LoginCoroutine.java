/*
 * Loads a thumbnail from the view model's vaultStorage using the PIN and the master key, and
 * catches every exception the load raises.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs vaultStorage.loadThumbnail with the PIN and masterKey; invoke builds a fresh copy holding the
 * scope and runs invokeSuspend on it at once.
 */
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final VaultViewModel repository;
    /**
     * Kept as the reference given to the constructor and handed unchanged to loadThumbnail.
     */
    public final byte[] masterKey;
    public final String pin;

    public LoginCoroutine(VaultViewModel repository, byte[] masterKey, String pin, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.masterKey = masterKey;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoginCoroutine task = new LoginCoroutine(repository, masterKey, pin, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before storage is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Object loaded;
        // The catch covers any Throwable from loadThumbnail, including errors, and passes it to
        // n0.c_2.q.
        try {
            loaded = repository.vaultStorage.loadThumbnail(pin, masterKey);
        } catch (Throwable e) {
            loaded = n0.c_2.q(e);
        }
        // any failure is reported as null
        return loaded instanceof i3.j_2 ? null : loaded;
    }
}
