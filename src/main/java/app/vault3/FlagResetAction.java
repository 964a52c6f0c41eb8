package app.vault3;

/**
 * Runs once per j call and can only clear the flag, never set it.
 */
public final class FlagResetAction extends o3.i_2 implements u3.e_2 {
    public final boolean enabled;
    public final L.b0_2 flagState;

    public FlagResetAction(boolean enabled, L.b0_2 flagState, m3.c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.flagState = flagState;
    }

    @Override
    public final m3.c_2 e(Object obj, m3.c_2 completion) {
        return new FlagResetAction(this.enabled, this.flagState, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((FlagResetAction) e((E3.x_2) p1, (m3.c_2) p2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        // When enabled is true, flagState is left as it was.
        if (!this.enabled) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
