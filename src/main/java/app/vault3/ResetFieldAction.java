/*
 * Function0 that calls pinState.k(0) when index is 0 and pinState.k(1) for any other index. In
 * both cases it then clears errorState to null.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;

public final class ResetFieldAction implements Function0<Object> {
    public final int index;
    public final L.f0_2 pinState;
    public final L.b0_2 errorState;

    public ResetFieldAction(L.f0_2 pinState, L.b0_2 errorState, int index) {
        this.index = index;
        this.pinState = pinState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Every index other than 0, including negatives, takes the default branch.
        switch (index) {
            case 0:
                pinState.k(0);
                errorState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                pinState.k(1);
                errorState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
