package app.vault2;

/** Zahl der VERBLEIBENDEN Versuche vor der gestuften Sperre (1..4). */
public final class WrongPin implements UnlockResult {
    public final int remainingAttempts;
    /**
     * A fifth consecutive failure returns LockedOut instead of this.
     */
    public WrongPin(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }
}
