package app.vault3;

/** The state setters (tags as in StateSetter2) under the callback type AccountDialogContent's buttons take. */
public final class StateAction implements functions.Callback {
    public final StateSetter2 setter;

    public StateAction(runtime.MutableState state, int tag) { this.setter = new StateSetter2((L.b0_2) state, tag); }

    @Override
    public Object invoke() { return setter.a(); }
}
