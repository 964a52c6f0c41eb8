/*
 * Holds the resume state for VaultViewModel.loadEntries. On each resume it stores the result, sets
 * the sign bit of label (Kotlin's resume marker) and calls loadEntries again with this object.
 */
package app.vault3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public VaultViewModel vault;
    public Object result;
    public int label;
    public final VaultViewModel host;

    public ContinuationState(VaultViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.loadEntries(this);
    }
}
