package app.vault3;

import util.MathUtil;

public final class LoadVaultSuspend extends o3.i_2 implements u3.e_2 {

    public Object result;

    public LoadVaultSuspend(int i, m3.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final m3.c_2 e(Object obj, m3.c_2 continuation) {
        // Builds a fresh instance with arity 2 carrying obj, leaving this one unchanged.
        LoadVaultSuspend loadVaultSuspend =
            new LoadVaultSuspend(2, continuation);
        loadVaultSuspend.result = obj;
        return loadVaultSuspend;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadVaultSuspend) e((E3.x_2) obj,
            (m3.c_2) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        n0.c_2.N(obj);
        E3.x_2 viewModelScope = (E3.x_2) this.result;
        try {
            obj = MathUtil.run();
        } catch (Throwable th) {
            obj = n0.c_2.q(th);
        }
        // A failed call yields null
        boolean z = obj instanceof i3.j_2;
        return z ? null : obj;
    }
}
