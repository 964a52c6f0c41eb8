/*
 * Continuation object for VaultViewModel.loadBitmap. On resume it records the result, sets the
 * sign bit of label and calls loadBitmap again with a null first argument and itself.
 */
package app.vault3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public VaultViewModel repository;
    public String key;
    public Object result;
    public int label;
    public final VaultViewModel owner;

    public SuspendCallContinuation(VaultViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is ORed in and the lower bits are left intact; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(null, this);
    }
}
