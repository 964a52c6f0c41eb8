/*
 * Encrypts a stream into a chunked AES-GCM file and guards a master key with an AndroidKeyStore
 * key. encryptStream writes a 24-byte header holding a random salt and derives a per-file AES key
 * from the master and that salt through deriveFileKey. It then seals 64 KiB chunks whose nonce and
 * authenticated data carry the chunk index and a last-chunk flag. readChunkSize checks that
 * header's magic, version and size exponent. wrapMaster and unwrapMaster use an IV ‖ ciphertext
 * layout under the key that getWrapKey loads, or creates through createWrapKey when none exists.
 */
package app.vault2;

import compat.KeyStoreCompat;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import arrays.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import progress.ProgressListener;
import common.RangeChecks;

/** Chunked-AEAD für Dateien: Header (Magic, Version, Chunkgröße, Salt), danach AES-GCM-Chunks
 *  unter einem aus der Master und dem Salt abgeleiteten Dateischlüssel. */
public abstract class FileCrypto {
    public static final byte[] MAGIC = {86, 76, 84, 49};

    /** Prüft den Header und liefert die Chunkgröße (2^header[5]). */
    public static final int readChunkSize(byte[] header) throws IOException {
        RangeChecks.checkToIndex(4, header.length);
        byte[] copyOfRange = Arrays.copyOfRange(header, 0, 4);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        // Only version 1 is accepted. header[5] is a power-of-two exponent limited to 12..24, so
        // chunks range from 4 KiB to 16 MiB; encryptStream writes 16, which gives 65536.
        if (Arrays.equals(copyOfRange, MAGIC) && header[4] == 1) {
            byte b = header[5];
            if (12 <= b && b < 25) {
                return 1 << b;
            }
            throw new IOException("Ungültige Chunkgröße");
        }
        throw new IOException("Unbekanntes Dateiformat");
    }

    /** Verschlüsselt den Strom in 64-KiB-Chunks; ein zweiter Puffer liest den nächsten
     *  Chunk vorab, damit der letzte Chunk als solcher markiert werden kann. */
    public static final long encryptStream(byte[] master, InputStream input, OutputStream output, ProgressListener onProgress) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        // A fresh 16-byte salt per file gives each file its own derived key, so the counter-based
        // nonces below can start at 0 in every file.
        byte[] randomBytes = RandomBytes.randomBytes(16);
        // The 24-byte header is the magic (4), version 1, exponent 16 (2^16 = 65536, matching the
        // buffers below), two zero bytes and the salt (16).
        byte[] array = ByteBuffer.allocate(24).put(MAGIC).put((byte) 1).put((byte) 16).putShort((short) 0).put(randomBytes).array();
        output.write(array);
        SecretKeySpec deriveFileKey = deriveFileKey(master, randomBytes);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Current → Chunk N, Next → Chunk N+1 (Lese-Vorlauf für `last`)
        byte[] current = new byte[65536];
        byte[] next = new byte[65536];
        // initiales volles Fill von current
        int filled = 0;
        // InputStream.read may return fewer bytes than asked, so reading loops until the buffer is
        // full or the stream returns -1.
        while (filled < 65536) {
            int read = input.read(current, filled, 65536 - filled);
            if (read < 0) break;
            filled += read;
        }
        long sealedSeq = 0;
        long bytesSoFar = 0;
        while (true) {
            // Ist current voll, wird next vorab gefüllt.
            int nextFilled = 0;
            // Only a full chunk can have a successor; a short chunk already hit end of stream, so
            // nextFilled stays 0 and it is sealed as last. Exactly 65536 input bytes give one last
            // chunk, while 65537 give a full chunk and then a 1-byte last chunk.
            if (filled == 65536) {
                while (nextFilled < 65536) {
                    int read = input.read(next, nextFilled, 65536 - nextFilled);
                    if (read < 0) break;
                    nextFilled += read;
                }
            }
            // last ⟺ nextFilled == 0 (kein Chunk mehr im Strom). Bei filled<65536
            // ist der Strom gerade ausgetrocknet → last=1.
            int last = (nextFilled == 0) ? 1 : 0;
            // The 12-byte nonce is four zero bytes followed by the big-endian chunk index. The
            // cipher is re-initialized with it each chunk, since GCM encryption cannot repeat a
            // key and IV pair.
            byte[] nonce = ByteBuffer.allocate(12).putInt(0).putLong(sealedSeq).array();
            Intrinsics.checkNotNullExpressionValue(nonce, "array(...)");
            cipher.init(Cipher.ENCRYPT_MODE, deriveFileKey, new GCMParameterSpec(128, nonce));
            Intrinsics.checkNotNull(array);
            // The 33 bytes of authenticated data are the 24-byte header, the 8-byte index and the
            // last flag. Each chunk's tag therefore also covers the file header, its position and
            // whether it ends the file.
            byte[] header = ByteBuffer.allocate(33).put(array).putLong(sealedSeq).put((byte) last).array();
            Intrinsics.checkNotNullExpressionValue(header, "array(...)");
            cipher.updateAAD(header);
            // Each output chunk is the plaintext length plus a 16-byte tag. Empty input still
            // yields one last chunk holding only a tag.
            output.write(cipher.doFinal(current, 0, filled));
            bytesSoFar += filled;
            // The running plaintext byte count is reported after every sealed chunk, and the same
            // total is returned.
            onProgress.report(bytesSoFar);
            if (last != 0) {
                break;
            }
            sealedSeq++;
            byte[] tmp = current;
            current = next;
            next = tmp;
            filled = nextFilled;
        }
        return bytesSoFar;
    }

    /** Das Datei-Derivat: HMAC(master, "vault-file-v1" ‖ salt). */
    public static final SecretKeySpec deriveFileKey(byte[] master, byte[] salt) throws InvalidKeyException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(master, "master");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(master, "HmacSHA256"));
        byte[] bytes = "vault-file-v1".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        mac.update(bytes);
        // HMAC-SHA256 keyed by the master over the label followed by the salt yields 32 bytes,
        // which are used as an AES-256 key.
        byte[] doFinal = mac.doFinal(salt);
        SecretKeySpec secretKeySpec = new SecretKeySpec(doFinal, "AES");
        Intrinsics.checkNotNull(doFinal);
        // SecretKeySpec copies the bytes it is given, so handing the HMAC output to ByteUtils.wipe
        // does not touch the returned key.
        ByteUtils.wipe(doFinal);
        return secretKeySpec;
    }

    /** Erzeugt den Wrap-Key im AndroidKeyStore; mit strongBox zuerst StrongBox, bei Fehler ohne. */
    public static final SecretKey createWrapKey(boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // The key uses alias vault_wrap_key, purposes 3 (encrypt | decrypt), and is AES-256 for
        // GCM without padding. wrapMaster and unwrapMaster rely on these settings.
        KeyGenParameterSpec.Builder setKeySize = new KeyGenParameterSpec.Builder("vault_wrap_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
        Intrinsics.checkNotNullExpressionValue(setKeySize, "setKeySize(...)");
        if (strongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            KeyStoreCompat.setStrongBoxBacked(setKeySize);
        }
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(setKeySize.build());
            SecretKey generateKey = keyGenerator.generateKey();
            Intrinsics.checkNotNull(generateKey);
            return generateKey;
        } catch (Exception e) {
            // A failure with StrongBox leads to one retry without it; a failure without StrongBox
            // propagates.
            if (!strongBox) {
                throw e;
            }
            return createWrapKey(false);
        }
    }

    public static final SecretKey getWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("vault_wrap_key", null);
        // An existing key under the alias is reused; otherwise one is created, so the first call
        // on a device generates it and later calls find it.
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return createWrapKey(true);
        }
        return createWrapKey(false);
    }

    /** Entschlüsselt mit dem KeyStore-Wrap-Key gewickelte Daten (IV ‖ Chiffrat). */
    public static final byte[] unwrapMaster(byte[] wrapped) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The first 12 bytes are the IV and the rest is ciphertext plus a 128-bit tag, with no
        // additional data. A wrong key or altered byte fails the tag check.
        cipher.init(Cipher.DECRYPT_MODE, getWrapKey(), new GCMParameterSpec(128, wrapped, 0, 12));
        byte[] doFinal = cipher.doFinal(wrapped, 12, wrapped.length - 12);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return doFinal;
    }

    /** Verschlüsselt mit dem KeyStore-Wrap-Key; liefert IV ‖ Chiffrat. */
    public static final byte[] wrapMaster(byte[] master) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getWrapKey());
        // The cipher supplies the IV after init, and it is prepended to give the IV ‖ ciphertext
        // layout that unwrapMaster reads back.
        byte[] iv = cipher.getIV();
        Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
        byte[] doFinal = cipher.doFinal(master);
        Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
        return ByteUtils.concat(iv, doFinal);
    }
}
