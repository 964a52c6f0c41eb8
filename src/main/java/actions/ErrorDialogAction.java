/*
 * run is a suspending function written against an explicit continuation. It collects events and
 * shows each message, cast to String, in the snackbar in arrival order. It returns
 * COROUTINE_SUSPENDED while waiting, and Unit once collection ends.
 */
package actions;

import app.vault3.InvokeContinuation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Zeigt die Meldungen des View-Models nacheinander in der Snackbar; run sammelt, bis der Aufrufer abbricht. */
public final class ErrorDialogAction {
    public final MutableSharedFlow events;
    public final I.h1_2 snackbar;

    public ErrorDialogAction(MutableSharedFlow events, I.h1_2 snackbar) {
        this.events = events;
        this.snackbar = snackbar;
    }

    public Object run(Continuation continuation) {
        InvokeContinuation cont;
        // A continuation that is already an InvokeContinuation with the sign bit set in label is a
        // resume of this call, so the bit is cleared and it is reused; otherwise a new one wraps
        // the caller's continuation.
        if (continuation instanceof InvokeContinuation && (((InvokeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (InvokeContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new InvokeContinuation(this, continuation);
        }
        // A failure delivered on resume is rethrown here, before any step runs.
        kotlin.ResultKt.throwOnFailure(cont.result);
        if (cont.label == 0) {
            cont.scope = events;
            cont.label = 1;
            Object collected = cont.scope.collect((message, next) -> {
                snackbar.show((String) message);
                return kotlin.Unit.INSTANCE;
            }, cont);
            // When collect suspends, the marker goes back to the caller. On resume label is 1, so
            // the collect step is skipped and Unit is returned.
            if (collected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return collected;
        }
        return kotlin.Unit.INSTANCE;
    }
}
