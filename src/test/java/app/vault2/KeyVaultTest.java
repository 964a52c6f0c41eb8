/*
 * Checks KeyVault's PIN unlock against a master key sealed during setup: the right PIN returns it,
 * and wrong PINs count down and then lock out for a span that doubles and is capped.
 */
package app.vault2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class KeyVaultTest {
    final byte[] master = RandomBytes.randomBytes(32);
    KeyVault vault;

    @Before
    public void storePin() throws Exception {
        AndroidKeyStoreProvider.install();
        vault = new KeyVault(RuntimeEnvironment.getApplication());
        byte[] salt = RandomBytes.randomBytes(16);
        // Seals the master with an AES key derived from PIN 1234, the salt and 1000 iterations,
        // the same inputs stored in the preferences below.
        byte[] sealed = KeyVault.gcmCrypt(javax.crypto.Cipher.ENCRYPT_MODE, KeyVault.deriveAesKey("1234", salt, 1000), master);
        // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks.
        vault.prefs.edit().putString("salt", Base64.encodeToString(salt, 2)).putInt("iterations", 1000)
                .putString("wrapped_master", Base64.encodeToString(FileCrypto.wrapMaster(sealed), 2)).commit();
    }

    @Test
    public void rightPinUnlocks() throws Exception {
        assertArrayEquals(master, ((Unlocked) vault.unlock("1234")).masterKey);
    }

    @Test
    public void wrongPinsCountDownThenLockOutDoublingToCap() throws Exception {
        // The first four wrong PINs report 4, 3, 2 and 1 attempts left.
        for (int left = 4; left >= 1; left--) assertEquals(left, ((WrongPin) vault.unlock("0000")).remainingAttempts);
        long before = System.currentTimeMillis();
        long until = ((LockedOut) vault.unlock("0000")).untilMillis;
        // The fifth failure locks for 30 s from now.
        assertTrue(until - before >= 30000 && until - before < 31000);
        // While locked, even the right PIN is refused and not counted.
        assertEquals(until, ((LockedOut) vault.unlock("1234")).untilMillis);
        assertEquals(5, vault.prefs.getInt("failed_attempts", 0));
        SharedPreferences prefs = vault.prefs;
        // Clearing locked_until ends the lock but keeps the count, so the sixth failure doubles
        // the lock to 60 s.
        prefs.edit().putLong("locked_until", 0).commit();
        until = ((LockedOut) vault.unlock("0000")).untilMillis;
        assertTrue(until - System.currentTimeMillis() > 59000);
        // With 30 failures recorded, the next lock would be 30 s × 2^26 but is capped at 30000 <<
        // 10 ms, which is 512 minutes.
        prefs.edit().putLong("locked_until", 0).putInt("failed_attempts", 30).commit();
        until = ((LockedOut) vault.unlock("0000")).untilMillis;
        assertTrue(until - System.currentTimeMillis() <= 30000L << 10 && until - System.currentTimeMillis() > (30000L << 10) - 2000);
        prefs.edit().putLong("locked_until", 0).commit();
        assertTrue(vault.unlock("1234") instanceof Unlocked);
        // A successful unlock sets failed_attempts back to 0, so counting starts over at 4.
        assertEquals(0, prefs.getInt("failed_attempts", -1));
        assertEquals(4, ((WrongPin) vault.unlock("0000")).remainingAttempts);
    }
}
