package app.vault3;

import kotlin.jvm.functions.Function0;

/** The state setters (tags as in StateSetter2) under the callback type AccountDialogContent's buttons take. */
public final class StateAction implements Function0<Object> {
    public final StateSetter2 setter;

    public StateAction(runtime.MutableState state, int tag) { this.setter = new StateSetter2((L.b0_2) state, tag); }

    @Override
    public Object invoke() { return setter.invoke(); }
}
