/*
 * Checks VaultStore on the Robolectric application's folders: the encrypted index round trip,
 * which folder an item's file is found in, cache trimming by age and size, and resetting the
 * folder layout. Each test gets its own VaultStore through the instance field, and the folder
 * fields are cast to File wherever they are used.
 */
package app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.vault2.EncryptedReader;
import app.vault2.RandomBytes;
import worker.FileByteSource;
import worker.VaultItem;

@RunWith(RobolectricTestRunner.class)
public class VaultStoreTest {
    final VaultStore store = new VaultStore(RuntimeEnvironment.getApplication());

    @Test
    public void indexSavesEncryptedAndLoadsBack() throws Exception {
        byte[] master = RandomBytes.randomBytes(32);
        List<VaultItem> items = Arrays.asList(new VaultItem("a1", "Bild.jpg", "image/jpeg", false, 10, 2000, 0, "anna"),
                new VaultItem("b2", "Film.mp4", "video/mp4", true, 99, 1000, 5000, "ben"));
        store.saveIndex(master, items);
        JSONObject index;
        // The index is read back through EncryptedReader with the same master key, which shows
        // saveIndex stored it encrypted as a JSON object.
        try (EncryptedReader reader = new EncryptedReader(new FileByteSource((File) store.indexFile), master)) {
            index = new JSONObject(new String(reader.readAll(), StandardCharsets.UTF_8));
        }
        assertEquals(1, index.getInt("v"));
        JSONArray array = index.getJSONArray("items");
        assertEquals(items.get(0), VaultStore.fromJson(array.getJSONObject(0)));
        assertEquals(items.get(1), VaultStore.fromJson(array.getJSONObject(1)));
        // No .tmp file may remain next to the index once saveIndex returns.
        assertFalse(new File(((File) store.indexFile).getPath() + ".tmp").exists());
    }

    @Test
    public void findItemFilePrefersOutbox() throws Exception {
        // Neither folder holds x.vlt yet, so the lookup yields null.
        assertNull(store.findItemFile("x"));
        File cached = new File((File) store.mediaDir, "x.vlt");
        assertTrue(cached.createNewFile());
        assertEquals(cached, store.findItemFile("x"));
        File queued = new File((File) store.outboxDir, "x.vlt");
        assertTrue(queued.createNewFile());
        // With x.vlt in both folders, the outbox copy wins over the cached one.
        assertEquals(queued, store.findItemFile("x"));
    }

    @Test
    public void trimCacheDeletesOldestUntilUnderLimit() throws Exception {
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = new File((File) store.mediaDir, "m" + i + ".vlt");
            // setLength makes each file 400 MiB (400 << 20 bytes) without writing any data, 1200
            // MiB in all.
            try (RandomAccessFile file = new RandomAccessFile(files[i], "rw")) { file.setLength(400L << 20); }
            // Times of 3,000,000, 2,000,000 and 1,000,000 ms make files[2] the oldest and files[0]
            // the newest.
            files[i].setLastModified(1_000_000L * (3 - i));
        }
        File other = new File((File) store.mediaDir, "note.txt");
        assertTrue(other.createNewFile());
        VaultStore.trimCache(store);
        assertTrue(files[0].exists());
        assertTrue(files[1].exists());
        // Only the oldest file goes, so 800 MiB is under the limit while 1200 MiB is not.
        assertFalse(files[2].exists());
        // note.txt survives the trim.
        assertTrue(other.exists());
    }

    @Test
    public void resetDirectoriesEmptiesTheLayout() throws Exception {
        assertTrue(new File((File) store.outboxDir, "y.vlt").createNewFile());
        assertTrue(new File((File) store.mediaDir, "z.vlt").createNewFile());
        store.resetDirectories();
        assertEquals(0, ((File) store.outboxDir).list().length);
        assertEquals(0, ((File) store.mediaDir).list().length);
        // Reset leaves the thumbs and tombstone folders in place as folders.
        assertTrue(((File) store.thumbsDir).isDirectory() && ((File) store.tombstoneDir).isDirectory());
    }
}
