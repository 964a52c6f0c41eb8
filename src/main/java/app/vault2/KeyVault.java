/*
 * Stores and checks a PIN-protected master key and a saved login session in the private
 * SharedPreferences file vault_keys. The stored wrapped_master is first decrypted with the
 * AndroidKeyStore wrap key, then with an AES key derived from the PIN by PBKDF2; both layers are
 * AES-GCM. The session JSON has only the keystore layer. unlock counts failed attempts in the same
 * preferences and, from the fifth failure on, stores a locked_until time that lockedUntil reports
 * and later unlock calls honor.
 */
package app.vault2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import arrays.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/** Schlüsselschutz per PIN: die Master liegt PIN-verschlüsselt (AES-256-GCM, Schlüssel per
 *  PBKDF2-HMAC-SHA-256) und zusätzlich mit dem AndroidKeyStore-Wrap-Key gewickelt in den
 *  SharedPreferences. */
public final class KeyVault {
    /**
     * This label is authenticated data in both directions of gcmCrypt, so decryption fails unless
     * the same label was used when encrypting.
     */
    public static final byte[] masterLabel = "vault-master-v1".getBytes(Charsets.UTF_8);
    public final SharedPreferences prefs;

    public KeyVault(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("vault_keys", Context.MODE_PRIVATE);
    }

    /* --- PIN-Schutz der Schlüssel --------------------------------------------------------- */

    public final long lockedUntil() {
        long j;
        long j2 = this.prefs.getLong("locked_until", 0L);
        // The stored time is returned only while it lies in the future; a past or missing value
        // gives 0, which unlock treats as not locked.
        if (j2 > System.currentTimeMillis()) {
            j = j2;
        } else {
            j = 0;
        }
        return j;
    }

    /* --- Primitive ------------------------------------------------------------------------ */

    public static final SecretKeySpec deriveAesKey(String pin, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] charArray = pin.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        PBEKeySpec pBEKeySpec = new PBEKeySpec(charArray, salt, iterations, 256);
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] encoded = secretKeyFactory.generateSecret(pBEKeySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
            Intrinsics.checkNotNull(encoded);
            // The spec already holds its own copy of the derived bytes before they go to
            // ByteUtils.wipe. The finally block clears the PBEKeySpec's password copy even when
            // derivation throws.
            ByteUtils.wipe(encoded);
            return secretKeySpec;
        } finally {
            pBEKeySpec.clearPassword();
        }
    }

    public static final byte[] gcmCrypt(int mode, SecretKeySpec secretKeySpec, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // ENCRYPT_MODE encrypts and prepends a fresh 12-byte IV; any other mode expects data in that
        // IV ‖ ciphertext layout.
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] randomBytes = RandomBytes.randomBytes(12);
            cipher.init(mode, secretKeySpec, new GCMParameterSpec(128, randomBytes));
            cipher.updateAAD(masterLabel);
            byte[] doFinal = cipher.doFinal(data);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            return ByteUtils.concat(randomBytes, doFinal);
        }
        // With a wrong key the tag check throws AEADBadTagException, which unlock uses to detect a
        // wrong PIN.
        cipher.init(mode, secretKeySpec, new GCMParameterSpec(128, data, 0, 12));
        cipher.updateAAD(masterLabel);
        byte[] doFinal2 = cipher.doFinal(data, 12, data.length - 12);
        Intrinsics.checkNotNull(doFinal2);
        return doFinal2;
    }

    public final Credentials loadSession() {
        try {
            Credentials credentials;
            // No stored session gives null; otherwise the value is Base64 without line wraps of
            // data wrapped with the keystore key.
            String string = this.prefs.getString("session", null);
            if (string == null) {
                return null;
            }
            SecureRandom secureRandom = RandomBytes.secureRandom;
            byte[] decoded = Base64.decode(string, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(decoded, "access$unb64(...)");
            String json = new String(FileCrypto.unwrapMaster(decoded), Charsets.UTF_8);
            JSONObject jSONObject = new JSONObject(json);
            String string2 = jSONObject.getString("session");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = jSONObject.getString("username");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // session and username are required, and getString throws if either is missing; admin
            // defaults to false.
            boolean optBoolean = jSONObject.optBoolean("admin");
            credentials = new Credentials(string2, string3, optBoolean);
            return credentials;
        } catch (Throwable th) {
            // Every failure, checked ones included (keystore, tag, JSON), is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /** Prüft die PIN und entsperrt beim Treffer. Gestufte Sperre bei Fehlversuchen. */
    public final UnlockResult unlock(String pin) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int i;
        Intrinsics.checkNotNullParameter(pin, "pin");
        long lockedUntil = lockedUntil();
        UnlockResult unlockResult;
        // While locked, the PIN is not checked and the attempt is not counted.
        Long l = lockedUntil > 0 ? Long.valueOf(lockedUntil) : null;
        if (l != null) {
            long longValue = l.longValue();
            return new LockedOut(longValue);
        }
        SharedPreferences sharedPreferences = this.prefs;
        int i2 = sharedPreferences.getInt("failed_attempts", 0);
        int i3 = i2 + 1;
        // The attempt is counted and committed before any decryption, so an exception or a killed
        // process during the check still leaves it counted; only success resets it.
        sharedPreferences.edit().putInt("failed_attempts", i3).commit();
        String string = sharedPreferences.getString("salt", null);
        Intrinsics.checkNotNull(string);
        SecureRandom secureRandom = RandomBytes.secureRandom;
        byte[] salt = Base64.decode(string, Base64.NO_WRAP);
        // salt and wrapped_master must already be stored, or checkNotNull throws; iterations
        // default to 200000.
        int i4 = sharedPreferences.getInt("iterations", 200_000);
        String string2 = sharedPreferences.getString("wrapped_master", null);
        Intrinsics.checkNotNull(string2);
        byte[] wrapped = Base64.decode(string2, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(wrapped, "access$unb64(...)");
        // The keystore layer comes off first, then the inner PIN layer is opened with the
        // PIN-derived key.
        byte[] unwrapMaster = FileCrypto.unwrapMaster(wrapped);
        try {
            Intrinsics.checkNotNull(salt);
            byte[] master = gcmCrypt(Cipher.DECRYPT_MODE, deriveAesKey(pin, salt, i4), unwrapMaster);
            // Success clears both the failure counter and any lock time.
            sharedPreferences.edit().putInt("failed_attempts", 0).putLong("locked_until", 0L).commit();
            return new Unlocked(master);
        } catch (AEADBadTagException unused) {
            // Only a tag failure counts as a wrong PIN; other exceptions propagate. From the fifth
            // consecutive failure the lock lasts 30 s shifted left by failures − 5, capped at 10:
            // the fifth gives 30 s, the sixth 60 s, the fifteenth and later 30000·1024 ms.
            if (i3 >= 5) {
                long currentTimeMillis = System.currentTimeMillis();
                int i5 = i2 - 4;
                if (i5 > 10) {
                    i5 = 10;
                }
                long j = currentTimeMillis + (30000L << i5);
                sharedPreferences.edit().putLong("locked_until", j).commit();
                return new LockedOut(j);
            }
            // Before the fifth failure the remaining count is 5 − attempts, so the first wrong PIN
            // leaves 4.
            i = 5 - i3;
            unlockResult = new WrongPin(i);
            return unlockResult;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
