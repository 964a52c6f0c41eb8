package app.vault2;

/** Gesperrt bis untilMillis (Systemzeit in Millisekunden); ab dem 5. Fehlversuch
 *  30 s·2^min(n−5,10). */
public final class LockedOut implements UnlockResult {
    public final long untilMillis;
    /**
     * Returned while the stored lock time still lies in the future.
     */
    public LockedOut(long untilMillis) {
        this.untilMillis = untilMillis;
    }
}
