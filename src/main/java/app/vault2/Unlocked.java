/*
 * The constructor stores the given array itself, so the caller and this object share it.
 */
package app.vault2;

/** Richtige PIN: die entschlüsselte Master. */
public final class Unlocked implements UnlockResult {
    public final byte[] masterKey;

    public Unlocked(byte[] masterKey) {
        this.masterKey = masterKey;
    }
}
