package app.vault;

import work.DefaultOutcome;
import work.WorkOutcome;

/** Ergebnis, das mit dem vorgegebenen Standardausgang belegt ist. */
public final class DefaultStoreHolder extends WorkerResult {
    public final WorkOutcome result;

    /**
     * Every instance gets a fresh DefaultOutcome; none can be passed in.
     */
    public DefaultStoreHolder() {
        result = new DefaultOutcome();
    }
}
