package app.vault3;

/**
 * Calls keyStore.unlock with key on each run and returns the outcome wrapped in a new i3.k_2.
 */
public final class LoadCredentialsCoroutine extends o3.i_2 implements u3.e_2 {
    public Object scope;
    public final VaultViewModel repository;
    public final String key;

    public LoadCredentialsCoroutine(VaultViewModel repository, String key, m3.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final m3.c_2 e(Object value, m3.c_2 completion) {
        LoadCredentialsCoroutine task = new LoadCredentialsCoroutine(repository, key, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((LoadCredentialsCoroutine) e(scope, (m3.c_2) completion)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        Object unlocked;
        try {
            // Any Throwable is caught. Unlike LoginCoroutine, a failure is not turned into null:
            // both outcomes go through the same i3.k_2 wrapper.
            unlocked = repository.keyStore.unlock(key);
        } catch (Throwable e) {
            unlocked = n0.c_2.q(e);
        }
        return i3.k_2.box(unlocked);
    }
}
