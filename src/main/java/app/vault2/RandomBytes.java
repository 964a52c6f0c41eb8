/*
 * One shared SecureRandom backs every call, and randomBytes returns a new array of the requested
 * length filled from it.
 */
package app.vault2;

import java.security.SecureRandom;

/** Zufallsbytes aus einer gemeinsamen SecureRandom-Instanz. */
public abstract class RandomBytes {
    public static final SecureRandom secureRandom = new SecureRandom();

    public static final byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        secureRandom.nextBytes(bytes);
        return bytes;
    }
}
