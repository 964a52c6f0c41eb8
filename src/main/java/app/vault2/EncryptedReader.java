/*
 * Decrypts a chunked AES-GCM file from a RandomAccessSource and offers the plaintext again as a
 * RandomAccessSource. The constructor reads the 24-byte header, takes the chunk size, derives the
 * file key from header bytes 8 to 24 and the master, and computes chunk count and plaintext length
 * from the source length alone. chunk decrypts one sealed chunk and keeps only the last one in a
 * cache that readAt and readAll share, which is why both are synchronized.
 */
package app.vault2;

import java.io.EOFException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.nio.ByteBuffer;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Liest, was FileCrypto.encryptStream schreibt: ganz oder wahlfrei, Chunk für Chunk geprüft. */
public final class EncryptedReader implements RandomAccessSource {
    public final RandomAccessSource source;
    public final byte[] header = new byte[24];
    public final SecretKeySpec fileKey;
    public final int chunkSize;
    public final long chunkCount;
    public final long plainLength;
    private long cachedIndex = -1;
    private byte[] cachedPlain;

    public EncryptedReader(RandomAccessSource source, byte[] master) throws IOException {
        this.source = source;
        // source must already be assigned, because readFully reads through it.
        readFully(0, header, header.length);
        chunkSize = FileCrypto.readChunkSize(header);
        try {
            fileKey = FileCrypto.deriveFileKey(master, java.util.Arrays.copyOfRange(header, 8, 24));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // Every chunk carries a 16-byte tag; the last one may be shorter but never empty of its tag.
        final long sealed = chunkSize + 16L;
        final long body = source.length() - 24;
        // Example with chunkSize 1000, so sealed is 1016: a body of 2050 bytes gives 3 chunks, the
        // last with 18 bytes, and plainLength is 2050 - 48 = 2002. A remainder below 16 cannot
        // hold a tag and is rejected. A body of exactly 16 is one empty chunk.
        chunkCount = body % sealed == 0 ? body / sealed : body / sealed + 1;
        if (body < 16 || (body % sealed != 0 && body % sealed < 16)) throw new IOException("Datei beschädigt");
        plainLength = body - 16 * chunkCount;
    }

    private void readFully(long offset, byte[] dst, int count) throws IOException {
        int done = 0;
        while (done < count) {
            // readAt may return fewer bytes than asked, so the loop runs until count bytes are in.
            final int read = source.readAt(offset + done, dst, done, count - done);
            if (read < 0) throw new EOFException();
            done += read;
        }
    }

    /** Entschlüsselt Chunk index; die Markierung „letzter Chunk“ folgt aus der Länge. */
    private byte[] chunk(long index) throws IOException {
        if (index == cachedIndex) return cachedPlain;
        final long sealed = chunkSize + 16L;
        final long body = source.length() - 24;
        // In the example above the last chunk is 2050 - 2 * 1016 = 18 bytes.
        final int length = (int) (index < chunkCount - 1 ? sealed : body - (chunkCount - 1) * sealed);
        final byte[] cipherText = new byte[length];
        readFully(24 + index * sealed, cipherText, length);
        try {
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The nonce is four zero bytes followed by the index as a big-endian long, so each
            // chunk of a file gets its own nonce. The 128-bit tag is the 16 bytes counted per
            // chunk.
            cipher.init(Cipher.DECRYPT_MODE, fileKey, new GCMParameterSpec(128, ByteBuffer.allocate(12).putInt(0).putLong(index).array()));
            // The associated data is header, index and a last-chunk byte, 33 bytes in all. A chunk
            // moved to another position, paired with another header, or a file cut at a chunk
            // boundary fails the tag check.
            cipher.updateAAD(ByteBuffer.allocate(33).put(header).putLong(index).put((byte) (index == chunkCount - 1 ? 1 : 0)).array());
            cachedPlain = cipher.doFinal(cipherText);
        } catch (AEADBadTagException e) {
            throw new IOException("Datei beschädigt", e);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // The index is set only after doFinal succeeds, so a failed chunk is never served from the
        // cache.
        cachedIndex = index;
        return cachedPlain;
    }

    public synchronized byte[] readAll() throws IOException {
        if (plainLength > Integer.MAX_VALUE - 8) throw new IOException("Datei zu groß");
        final byte[] plain = new byte[(int) plainLength];
        for (long i = 0; i < chunkCount; i++) {
            final byte[] part = chunk(i);
            // Every chunk but the last holds exactly chunkSize plaintext bytes, so chunk i starts
            // at i * chunkSize.
            System.arraycopy(part, 0, plain, (int) (i * chunkSize), part.length);
        }
        return plain;
    }

    public byte[] read() throws IOException {
        return readAll();
    }

    @Override
    public long length() {
        return plainLength;
    }

    @Override
    public synchronized int readAt(long offset, byte[] dst, int dstOffset, int count) throws IOException {
        if (offset >= plainLength) return -1;
        // Returns at most the rest of one chunk. With chunkSize 1000, offset 1500 and count 800,
        // it reads chunk 1 from byte 500 and returns 500.
        final byte[] part = chunk(offset / chunkSize);
        final int from = (int) (offset % chunkSize);
        final int n = (int) Math.min(count, part.length - from);
        System.arraycopy(part, from, dst, dstOffset, n);
        return n;
    }

    @Override
    public synchronized void close() throws IOException {
        cachedPlain = null;
        cachedIndex = -1;
        source.close();
    }
}
