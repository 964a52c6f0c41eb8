/*
 * Wraps a FixedStateSetter. The MutableState is cast to L.b0_2, so any other state type fails at
 * construction with ClassCastException. invoke returns the setter's result unchanged.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;

/** The state setters (tags as in FixedStateSetter) under the callback type AccountDialogContent's buttons take. */
public final class StateAction implements Function0<Object> {
    public final FixedStateSetter setter;

    public StateAction(runtime.MutableState state, int tag) { this.setter = new FixedStateSetter((L.b0_2) state, tag); }

    @Override
    public Object invoke() { return setter.invoke(); }
}
