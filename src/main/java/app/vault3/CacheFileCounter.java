/*
 * A coroutine body that counts the files in the view model's vaultStorage.outboxDir that a
 * MediaFileFilter(1) accepts. invoke goes through create to a fresh instance, and invokeSuspend
 * returns the count boxed as an Integer.
 */
package app.vault3;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.MediaFileFilter;

public final class CacheFileCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel viewModel;

    public CacheFileCounter(VaultViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CacheFileCounter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((CacheFileCounter) create(coroutineScope, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // outboxDir is cast to File. listFiles returns null when the path is not a directory or
        // cannot be read, and that case is reported as 0 instead of failing. For example, 3
        // accepted files give 3.
        File[] listFilesSafe = ((File) this.viewModel.vaultStorage.outboxDir).listFiles(new MediaFileFilter(1));
        return new Integer(listFilesSafe != null ? listFilesSafe.length : 0);
    }
}
