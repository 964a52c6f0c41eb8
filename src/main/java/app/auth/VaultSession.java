/*
 * Holds two public, mutable fields with no constructor and no checks.
 */
package app.auth;

import javax.crypto.spec.SecretKeySpec;

/** Aus dem Passwort abgeleitet: auth für den Server, key zum Wickeln der Master. */
public final class VaultSession {
    public String auth;
    public SecretKeySpec key;
}
