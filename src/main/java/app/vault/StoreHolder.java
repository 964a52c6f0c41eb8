package app.vault;

import work.WorkOutcome;

/** Ergebnis mit einem übergebenen Ausgang. */
public final class StoreHolder extends WorkerResult {
    public final WorkOutcome result;

    /**
     * The outcome is stored as given, including null, without checks.
     */
    public StoreHolder(WorkOutcome result) {
        this.result = result;
    }
}
