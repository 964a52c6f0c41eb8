/*
 * Stores vault data under the app's files and cache folders: encrypted item files, encrypted
 * square thumbnails and an encrypted JSON index of item metadata. The first constructor builds the
 * folder tree, and the instance methods find item files, make, load and save thumbnails and the
 * index, and wipe the tree. Encryption and decryption go through the shared master key bytes
 * passed in by the caller. The static helpers convert items to and from JSON and trim the media
 * cache to a size limit.
 */
package app.vault;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.vault2.EncryptedReader;
import app.vault2.FileCrypto;
import codec.EncodingFlags;
import executor.WorkTaskExecutor;
import graphics.ThumbnailCompat;
import model.WorkRecord;
import storage.FileUtils;
import util.ResultHelper;
import work.WorkExtras;
import work.WorkSettings;
import worker.FileByteSource;
import worker.MediaFileComparator;
import worker.MediaFileFilter;
import worker.VaultItem;

/** Liest/schreibt verschlüsselte Tresor-Dateien. */
public final class VaultStore {

    /**
     * The folder fields are typed Object and cast to File where used, so the methods here rely on
     * instances built by the first constructor.
     */
    public final Context context;
    public final Object vaultDir;
    public final Object thumbsDir;
    public final Object outboxDir;
    public final Object tombstoneDir;
    public final Object mediaDir;
    public final Serializable indexFile;

    public VaultStore(final Context context) {
        this.context = context;
        vaultDir = new File(context.getFilesDir(), "vault");
        thumbsDir = new File((File) vaultDir, "thumbs");
        outboxDir = new File((File) vaultDir, "outbox");
        tombstoneDir = new File((File) vaultDir, "tombstones");
        mediaDir = new File(context.getCacheDir(), "media");
        indexFile = new File((File) vaultDir, "index.vlt");
        // Running mkdirs on the three subfolders also creates the vault folder as their parent;
        // the index file itself is not created here.
        for (final java.io.File dir : new java.io.File[]{ (File) thumbsDir, (File) outboxDir, (File) tombstoneDir, (File) mediaDir }) dir.mkdirs();
    }

    // Zweiter Aufbaupfad: dieselben Felder tragen hier die Abhängigkeiten einer Arbeitsausführung.
    public VaultStore(final Context context, final WorkSettings configuration, final WorkTaskExecutor workTaskExecutor,
            final WorkProcessor processor, final WorkDatabase workDatabase, final WorkRecord workRecord, final ArrayList tags) {
        vaultDir = configuration;
        thumbsDir = workTaskExecutor;
        outboxDir = processor;
        tombstoneDir = workDatabase;
        mediaDir = workRecord;
        indexFile = tags;
        // The application context is kept instead of the one passed in.
        this.context = context.getApplicationContext();
        new WorkExtras();
    }

    public static VaultItem fromJson(final JSONObject object) throws JSONException {
        // Only "id" is required, since getString throws JSONException when it is missing; the
        // other keys fall back to org.json defaults: empty string, false or 0.
        return new VaultItem(object.getString("id"), object.optString("name"), object.optString("mime"), object.optBoolean("video"),
                object.optLong("size"), object.optLong("added"), object.optLong("duration"), object.optString("by"));
    }

    public java.io.File findItemFile(final String id) {
        // The outbox is checked before the media cache, so if both hold the id the outbox copy
        // wins; null means neither exists.
        java.io.File file = new java.io.File((File) outboxDir, id + ".vlt");
        if (file.exists()) return file;
        file = new java.io.File((File) mediaDir, id + ".vlt");
        if (file.exists()) return file;
        return null;
    }

    public Bitmap createThumbnail(final boolean video, final Uri uri) throws IOException {
        Bitmap source = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                // On Android Q and later the platform thumbnail is tried first; any Throwable is
                // swallowed so the manual decoding below runs instead.
                source = ThumbnailCompat.loadThumbnail(context.getContentResolver(), uri, new Size(640, 640));
            } catch (final Throwable e) {
                source = null;
            }
        }
        if (source == null) {
            if (video) {
                final android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
                // Takes a frame near the one-second mark (the time is in microseconds), snapped to
                // the closest sync frame; release runs even if decoding throws.
                try { retriever.setDataSource(context, uri); source = retriever.getFrameAtTime(1000000, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC); }
                finally { retriever.release(); }
            } else {
                try (final java.io.InputStream input = context.getContentResolver().openInputStream(uri)) {
                    if (input != null) source = ResultHelper.decodeSampledBitmap(640, ResultHelper.readBytes(input));
                }
            }
        }
        if (source == null) return null;
        // Center-crops to a square and scales it to 320 pixels. For example, 1280x720 gives size
        // 720, x offset 280, y offset 0 and scale 320/720, which yields 320x320.
        final int size = Math.min(source.getWidth(), source.getHeight());
        final android.graphics.Bitmap cropped = android.graphics.Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size,
                new android.graphics.Matrix() {{ final float scale = (float) 320 / size; setScale(scale, scale); }}, true);
        // createBitmap may hand back the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (cropped != source) source.recycle();
        return cropped;
    }

    public void saveIndex(final byte[] master, final List<VaultItem> items) {
        try {
            final org.json.JSONArray array = new org.json.JSONArray();
            for (final VaultItem item : items) array.put(toJson(item));
            // The plaintext is {"v":1,"items":[...]} as UTF-8, and the whole list replaces the
            // previous index.
            final byte[] json = new org.json.JSONObject().put("v", 1).put("items", array).toString().getBytes(StandardCharsets.UTF_8);
            writeEncrypted(master, json, (File) indexFile);
        } catch (final Throwable thrown) {
            // Any checked or unchecked failure leaves the method unchanged and undeclared by way
            // of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static void writeEncrypted(final byte[] master, final byte[] plain, final java.io.File file) throws IOException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException {
        // Writing to a ".tmp" sibling and renaming afterwards means the target is only replaced
        // once the whole stream has been encrypted and closed.
        final java.io.File tmp = new java.io.File(file.getPath() + ".tmp");
        try (final java.io.OutputStream output = new java.io.FileOutputStream(tmp)) {
            FileCrypto.encryptStream(master, new java.io.ByteArrayInputStream(plain), output, new EncodingFlags(3));
        }
        if (!tmp.renameTo(file)) throw new IOException("Konnte " + file.getName() + " nicht schreiben");
    }

    public Bitmap loadThumbnail(final String id, final byte[] master) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final java.io.File file = thumbFile(id);
        if (!file.exists()) return null;
        final byte[] png;
        // The whole thumbnail is decrypted into memory; decodeByteArray returns null when the
        // bytes are not a decodable image.
        try (final EncryptedReader reader = new EncryptedReader(new FileByteSource(file), master)) { png = reader.readAll(); }
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    public java.io.File thumbFile(final String id) { return new java.io.File((File) thumbsDir, id + ".vlt"); }

    /**
     * This is 1024³ bytes, 1 GiB, which still fits in an int before widening.
     */
    static final long CACHE_LIMIT = 1024 * 1024 * 1024;

    public static void trimCache(final VaultStore store) {
        final java.io.File[] files = ((File) store.mediaDir).listFiles(new MediaFileFilter(2));
        if (files == null) return;
        final List<java.io.File> sorted = new ArrayList<>(Arrays.asList(files));
        Collections.sort(sorted, new MediaFileComparator(3));
        long size = 0L;
        for (final java.io.File file : sorted) size += file.length();
        // der Reihe nach löschen, bis der Cache unter dem Limit liegt
        for (final java.io.File file : sorted) {
            // Files are dropped in comparator order until the running total reaches the limit. For
            // example, with 600, 500 and 200 MB (1300 MB in total), deleting the first file leaves
            // 700 MB and the loop stops. The total is reduced even if delete fails.
            if (size <= CACHE_LIMIT) return;
            size -= file.length();
            file.delete();
        }
    }

    public void resetDirectories() {
        // Deleting the vault folder also removes the thumbnails, outbox, tombstones and index
        // under it, and the folders are then recreated empty.
        FileUtils.deleteRecursively((File) vaultDir);
        FileUtils.deleteRecursively((File) mediaDir);
        for (final java.io.File dir : new java.io.File[]{ (File) thumbsDir, (File) outboxDir, (File) tombstoneDir, (File) mediaDir }) dir.mkdirs();
    }

    public static org.json.JSONObject toJson(final VaultItem item) throws org.json.JSONException {
        // The key names match those read by fromJson, so an item survives a round trip through the
        // index.
        return new org.json.JSONObject().put("id", item.id).put("name", item.name).put("mime", item.mime).put("video", item.isVideo)
                .put("size", item.size).put("added", item.added).put("duration", item.durationMs).put("by", item.by);
    }

    // Reicht geprüfte Ausnahmen ungeprüft weiter.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates while T is inferred as
        // unchecked at the call site; the return type exists so callers can write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

}
