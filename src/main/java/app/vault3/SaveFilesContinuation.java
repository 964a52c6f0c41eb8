/*
 * Writes the vault index from a coroutine body. invoke builds a fresh copy and runs it once,
 * handing the captured master key and file list to vaultStorage.saveIndex.
 */
package app.vault3;

import kotlin.Unit;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel this$0;
    public final byte[] $master;
    public final ArrayList $files;

    public SaveFilesContinuation(VaultViewModel $receiver, byte[] master, ArrayList files, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$master = master;
        this.$files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ArrayList files = this.$files;
        return new SaveFilesContinuation(this.this$0, this.$master, files, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveFilesContinuation continuation = (SaveFilesContinuation)this.create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, so a failure reaches the
        // caller only as an exception thrown from saveIndex.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        VaultViewModel repository = this.this$0;
        ArrayList files = this.$files;
        // Nothing here catches errors, so a failure in saveIndex passes straight out through
        // invoke.
        repository.vaultStorage.saveIndex(this.$master, files);
        return Unit.INSTANCE;
    }
}
