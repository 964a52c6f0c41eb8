/*
 * Four stages; ordinal() follows declaration order, from Onboarding at 0 to Unlocked at 3.
 */
package app.vault3;

public enum VaultStage {

    Onboarding,
    PinSetup,
    Locked,
    Unlocked
}
