/*
 * Checks FileCrypto's chunked encryption together with EncryptedReader: full reads and reads at
 * random offsets across chunk borders, and refusal of a wrong key, altered, swapped, dropped or
 * cut-off chunks and a bad header. The expected sizes show a 24-byte header followed by chunks of
 * up to 65536 plaintext bytes, each 16 bytes longer once sealed.
 */
package app.vault2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class FileCryptoTest {
    /**
     * One full chunk as stored: 65536 plaintext bytes plus 16 added bytes.
     */
    static final int SEALED = 65536 + 16;
    final byte[] master = RandomBytes.randomBytes(32);
    /**
     * Three full chunks and a 1000-byte last chunk, so four chunks in all.
     */
    final byte[] plain = new byte[3 * 65536 + 1000];

    /** An in-memory source that hands out at most 7000 bytes a read, as a network source may. */
    static RandomAccessSource source(byte[] data) {
        return new RandomAccessSource() {
            public long length() { return data.length; }
            public int readAt(long offset, byte[] dst, int off, int count) {
                // At or past the end a read returns -1, which is how the reader sees the end.
                if (offset >= data.length) return -1;
                // Capping reads at 7000 bytes makes the reader loop over short reads inside one
                // 65552-byte chunk.
                int n = (int) Math.min(Math.min(count, 7000), data.length - offset);
                System.arraycopy(data, (int) offset, dst, off, n);
                return n;
            }
            public void close() {}
        };
    }

    byte[] encrypt() throws Exception {
        // The fixed seed gives the same plaintext on every run.
        new Random(1).nextBytes(plain);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // encryptStream returns the number of plaintext bytes it read, and the callback does
        // nothing here.
        assertEquals(plain.length, FileCrypto.encryptStream(master, new ByteArrayInputStream(plain), out, bytes -> {}));
        return out.toByteArray();
    }

    @Test
    public void roundTripOverSeveralChunks() throws Exception {
        byte[] sealed = encrypt();
        // 24 + 4 × 16 + 197608 = 197696 bytes.
        assertEquals(24 + 4 * 16 + plain.length, sealed.length);
        try (EncryptedReader reader = new EncryptedReader(source(sealed), master)) {
            assertEquals(plain.length, reader.length());
            assertArrayEquals(plain, reader.readAll());
        }
    }

    @Test
    public void randomReadsCrossChunkBorders() throws Exception {
        EncryptedReader reader = new EncryptedReader(source(encrypt()), master);
        byte[] got = new byte[100];
        int n = 0;
        while (n < got.length) n += reader.readAt(2 * 65536 - 50 + n, got, n, got.length - n);
        assertArrayEquals(Arrays.copyOfRange(plain, 2 * 65536 - 50, 2 * 65536 + 50), got);
        assertEquals(10, reader.readAt(5, got, 0, 10));
        assertArrayEquals(Arrays.copyOfRange(plain, 5, 15), Arrays.copyOf(got, 10));
        assertEquals(-1, reader.readAt(plain.length, got, 0, 10));
    }

    @Test
    public void tamperingFails() throws Exception {
        byte[] sealed = encrypt();
        assertThrows(IOException.class, () -> new EncryptedReader(source(sealed), RandomBytes.randomBytes(32)).readAll());
        byte[] changed = sealed.clone();
        // Flips one bit in byte 5 of the second sealed chunk.
        changed[24 + SEALED + 5] ^= 1;
        assertThrows(IOException.class, () -> new EncryptedReader(source(changed), master).readAll());
        byte[] reordered = sealed.clone();
        System.arraycopy(sealed, 24, reordered, 24 + SEALED, SEALED);
        System.arraycopy(sealed, 24 + SEALED, reordered, 24, SEALED);
        // Swapping the first two chunks must fail, so a valid chunk is refused at the wrong
        // position.
        assertThrows(IOException.class, () -> new EncryptedReader(source(reordered), master).readAll());
        byte[] dropped = new byte[sealed.length - SEALED];
        System.arraycopy(sealed, 0, dropped, 0, 24 + SEALED);
        System.arraycopy(sealed, 24 + 2 * SEALED, dropped, 24 + SEALED, sealed.length - 24 - 2 * SEALED);
        // Removing the second chunk, which leaves three, must fail as well.
        assertThrows(IOException.class, () -> new EncryptedReader(source(dropped), master).readAll());
        byte[] truncated = Arrays.copyOf(sealed, 24 + 3 * SEALED);
        // Cutting off the last chunk must fail, so a stream ending early at a chunk border is
        // noticed.
        assertThrows(IOException.class, () -> new EncryptedReader(source(truncated), master).readAll());
        // 30 bytes, too few for the header and one sealed chunk, fail already in the constructor.
        assertThrows(IOException.class, () -> new EncryptedReader(source(Arrays.copyOf(sealed, 30)), master));
        byte[] foreign = sealed.clone();
        foreign[0] = 'X';
        // A changed first header byte is refused already in the constructor.
        assertThrows(IOException.class, () -> new EncryptedReader(source(foreign), master));
    }
}
