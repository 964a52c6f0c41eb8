package app.vault3;

public final class ActionRunner extends o3.i_2 implements u3.e_2 {
    public final u3.a_2 action;

    public ActionRunner(u3.a_2 callback, m3.c_2 continuation) {
        super(2, continuation);
        this.action = callback;
    }

    @Override
    public final m3.c_2 e(Object obj, m3.c_2 completion) {
        // Each call gets a fresh copy bound to the new completion.
        return new ActionRunner(this.action, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        E3.x_2 scope = (E3.x_2) p1;
        return ((ActionRunner) e(scope, (m3.c_2) p2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        // The action runs once per invocation, its return value is dropped, and Unit is
        // returned.
        this.action.a();
        return kotlin.Unit.INSTANCE;
    }
}
