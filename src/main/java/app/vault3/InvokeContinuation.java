/*
 * A continuation that resumes ErrorDialogAction.run. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls run with this object, from which the invoker can read
 * result and label.
 */
package app.vault3;

import actions.ErrorDialogAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public int label;
    public final ErrorDialogAction invoker;
    public Object result;
    public kotlinx.coroutines.flow.MutableSharedFlow scope;

    public InvokeContinuation(final ErrorDialogAction invoker, final Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(this);
    }
}
