package app.vault3;

/**
 * Runs vaultStorage.loadThumbnail with the PIN and masterKey; j builds a fresh copy holding the
 * scope and runs k on it at once.
 */
public final class LoginCoroutine extends o3.i_2 implements u3.e_2 {
    public Object scope;
    public final VaultViewModel repository;
    public final byte[] masterKey;
    public final String pin;

    public LoginCoroutine(VaultViewModel repository, byte[] masterKey, String pin, m3.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.masterKey = masterKey;
        this.pin = pin;
    }

    @Override
    public final m3.c_2 e(Object value, m3.c_2 completion) {
        LoginCoroutine task = new LoginCoroutine(repository, masterKey, pin, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((LoginCoroutine) e(scope, (m3.c_2) completion)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        Object loaded;
        try {
            // Every Throwable from loadThumbnail is caught here, unchecked ones included, so none
            // reaches the caller.
            loaded = repository.vaultStorage.loadThumbnail(pin, masterKey);
        } catch (Throwable e) {
            loaded = n0.c_2.q(e);
        }
        // any failure is reported as null
        return loaded instanceof i3.j_2 ? null : loaded;
    }
}
