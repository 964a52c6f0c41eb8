/*
 * Derives account credentials from a password and provides the AES-GCM and hashing helpers around
 * them. deriveAccountSession stretches the password with PBKDF2-HMAC-SHA256, then uses the result
 * as an HMAC key over two fixed labels. One output is formatted into the auth string and the other
 * becomes the AES key stored in the VaultSession. gcmEncrypt and gcmDecrypt exchange standard
 * Base64 of IV ‖ ciphertext with caller-supplied authenticated data, and inviteId hashes a label
 * plus the given bytes.
 */
package app.vault2;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import arrays.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.auth.VaultSession;
import format.ByteFormatter;

/** Konto-Schlüssel: account = PBKDF2(Passwort) →
 *  auth = HMAC("vault-account-auth"), wrap = HMAC("vault-account-wrap") als AES-Schlüssel. */
public abstract class VaultCrypto {
    public static final byte[] accountAad = "vault-account-v1".getBytes(Charsets.UTF_8);
    public static final byte[] inviteLabel = "vault-invite-v1".getBytes(Charsets.UTF_8);

    /* --- Konto-Login ---------------------------------------------------------------------- */

    public static final VaultSession deriveAccountSession(String password, byte[] accountSalt, int iterations) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        Intrinsics.checkNotNullParameter(password, "password");
        char[] charArray = password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        // The PBKDF2 output is 256 bits, and the password copy inside the spec is cleared in
        // finally even if derivation throws.
        PBEKeySpec pBEKeySpec = new PBEKeySpec(charArray, accountSalt, iterations, 256);
        byte[] encoded;
        try {
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            encoded = secretKeyFactory.generateSecret(pBEKeySpec).getEncoded();
        } finally {
            pBEKeySpec.clearPassword();
        }
        Intrinsics.checkNotNull(encoded);
        // The PBKDF2 bytes are the HMAC key and the label is the message, so the two labels give
        // two different 32-byte subkeys from one derivation. The raw PBKDF2 bytes then go to
        // ByteUtils.wipe.
        byte[] authBytes = hmacSha256("vault-account-auth", encoded);
        byte[] wrapBytes = hmacSha256("vault-account-wrap", encoded);
        ByteUtils.wipe(encoded);
        SecureRandom secureRandom = RandomBytes.secureRandom;
        String auth = ByteUtils.joinToString(authBytes, new ByteFormatter(2));
        // SecretKeySpec copies wrapBytes, so passing them to ByteUtils.wipe leaves the key intact.
        SecretKeySpec wrap = new SecretKeySpec(wrapBytes, "AES");
        ByteUtils.wipe(wrapBytes);
        Intrinsics.checkNotNullParameter(auth, "auth");
        VaultSession accountKeys = new VaultSession();
        accountKeys.auth = auth;
        accountKeys.key = wrap;
        return accountKeys;
    }

    /* --- HMAC + Entschlüsselung ---------------------------------------------------------- */

    public static final byte[] hmacSha256(String message, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        // Note the argument order: key is the secret, and message is MACed as its UTF-8 bytes.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] bytes = message.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] doFinal = mac.doFinal(bytes);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    /** Einladungs-ID: SHA-256("vault-invite-id" ‖ inviteId), formatiert. */
    public static final String inviteId(byte[] inviteId) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = "vault-invite-id".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The digest covers the UTF-8 label followed directly by the given bytes with no
        // separator, and all 32 digest bytes are formatted through ByteFormatter(2).
        byte[] digest = messageDigest.digest(ByteUtils.concat(bytes, inviteId));
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        SecureRandom secureRandom = RandomBytes.secureRandom;
        return ByteUtils.joinToString(digest, new ByteFormatter(2));
    }

    public static final byte[] gcmDecrypt(SecretKeySpec secretKeySpec, String b64, byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // This is the java.util.Base64 basic decoder, not the Android NO_WRAP decoding used in
        // KeyVault; illegal characters make it throw IllegalArgumentException.
        byte[] decode = Base64.getDecoder().decode(b64);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Expects a 12-byte IV followed by ciphertext and a 128-bit tag; decryption fails unless
        // aad matches what gcmEncrypt was given.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, decode, 0, 12));
        cipher.updateAAD(aad);
        byte[] doFinal = cipher.doFinal(decode, 12, decode.length - 12);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    public static final String gcmEncrypt(SecretKeySpec secretKeySpec, byte[] plain, byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Each call draws a new random 12-byte IV and prepends it, producing the layout gcmDecrypt
        // reads.
        byte[] randomBytes = RandomBytes.randomBytes(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, randomBytes));
        cipher.updateAAD(aad);
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] doFinal = cipher.doFinal(plain);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        String encodeToString = encoder.encodeToString(ByteUtils.concat(randomBytes, doFinal));
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }
}
