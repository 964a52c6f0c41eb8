package app.vault3;

import actions.ErrorDialogAction;

/**
 * Carries label, result and scope between calls of ErrorDialogAction.run.
 */
public final class InvokeContinuation extends o3.c_2 {
    public int label;
    public final ErrorDialogAction invoker;
    public Object result;
    public H3.P_2 scope;

    public InvokeContinuation(final ErrorDialogAction invoker, final m3.c_2 continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object k(final Object result) {
        // The result must be stored before run is re-entered, because run receives this same
        // object.
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(this);
    }
}
