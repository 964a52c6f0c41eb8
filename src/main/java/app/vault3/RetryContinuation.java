/*
 * A continuation for VaultViewModel.createInvite that records the value it is resumed with and
 * re-enters createInvite, passing itself.
 */
package app.vault3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final VaultViewModel owner;

    public VaultViewModel state;

    public RetryContinuation(VaultViewModel vaultViewModel,
        ContinuationImpl continuation) {
        super(continuation);
        this.owner = vaultViewModel;
    }

    // Resumes the suspended call with the delivered result
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so label turns negative while its low 31
        // bits are kept; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createInvite(this);
    }
}
