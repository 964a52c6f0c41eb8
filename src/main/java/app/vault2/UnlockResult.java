package app.vault2;

/** Ausgang eines Entsperrversuchs: Unlocked, WrongPin oder LockedOut. */
public interface UnlockResult {
}
