/*
 * Imports one content URI into the vault outbox as encrypted files and returns the VaultItem that
 * describes it. It reads the display name and size from the resolver and settles a MIME type. It
 * then streams the content through FileCrypto.encryptStream into a .part file with a random id,
 * with ProgressUpdater receiving progress, and writes an encrypted JPEG thumbnail when one can be
 * made. Only then is the .part file renamed to id.vlt, followed by encrypted JSON metadata in
 * id.m.vlt. Exceptions while opening, encrypting into or closing the streams delete the .part file
 * before they propagate.
 */
package app.vault3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import C3.EncodingFlags;
import app.vault.VaultStore;
import app.vault2.FileCrypto;
import app.vault2.RandomBytes;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import worker.LambdaAdapter;
import worker.VaultItem;

/**
 * create copies the captured values into each new instance. The body has no suspending call, so it
 * finishes within a single invokeSuspend.
 */
public final class ImportFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel this$0;
    public final byte[] $vaultKey;
    public final Uri $uri;
    public final String $byDeviceName;
    /**
     * $index and $items are used only to build the ProgressUpdater.
     */
    public final int $index;
    public final List $items;

    public ImportFileContinuation(VaultViewModel $receiver, byte[] vaultKey, Uri uri, String byDeviceName, int index, List items, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$vaultKey = vaultKey;
        this.$uri = uri;
        this.$byDeviceName = byDeviceName;
        this.$index = index;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        int index = this.$index;
        List items = this.$items;
        return new ImportFileContinuation(this.this$0, this.$vaultKey, this.$uri, this.$byDeviceName, index, items, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the whole import at once: it creates a fresh copy for the given scope and
        // completion, then calls that copy's invokeSuspend with Unit.
        return ((ImportFileContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            kotlin.ResultKt.throwOnFailure($result);
            VaultViewModel repository = this.this$0;
            List items = this.$items;
            int index = this.$index;
            ProgressUpdater progress = new ProgressUpdater(repository, index, items);
            VaultStore store = repository.vaultStorage;
            byte[] master = this.$vaultKey;
            Uri uri = this.$uri;
            String addedBy = this.$byDeviceName;
            Context context = store.context;
            ContentResolver resolver = context.getContentResolver();
            Ref.LongRef size = new Ref.LongRef();
            // -1 marks an unknown size. It stays -1 when the query returns null, has no row or has
            // a null size column, and the progress callback receives it as given.
            size.element = -1L;
            Cursor cursor = resolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            // "Datei" stays the name when the query returns null, has no row or holds a null
            // display name. The cursor is closed on both the normal path and the failing path.
            String name = "Datei";
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String displayName = cursor.getString(0);
                        if (displayName != null) {
                            name = displayName;
                        }
                        if (!cursor.isNull(1)) {
                            size.element = cursor.getLong(1);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(cursor, null);
            }
            String type = resolver.getType(uri);
            if (type == null) {
                // Fall back to the file extension when the resolver knows no type.
                String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (type == null) {
                    type = "application/octet-stream";
                }
            }
            // Only this flag decides whether a video thumbnail is requested and whether the
            // duration is read below.
            boolean isVideo = type.startsWith("video/");
            // Sixteen random bytes are joined with no separator and no limit, each one mapped by
            // EncodingFlags(2). The result names every file written for this item.
            String id = ArraysKt.joinToString(RandomBytes.randomBytes(16), "", "", "", -1, "...", (Function1) new EncodingFlags(2));
            File dir = (File)store.outboxDir;
            // Data goes under a .part name first, so the final .vlt name is given only by the
            // rename that follows a complete write.
            String partName = id + ".vlt.part";
            File partFile = new File(dir, partName);
            InputStream input;
            Exception failure;
            try {
                // If openInputStream throws or returns null, the .part path is deleted and the
                // exception is rethrown before any output is opened.
                input = resolver.openInputStream(uri);
                if (input == null) {
                    throw new IOException("Datei nicht lesbar");
                }
            } catch (Exception e) {
                failure = e;
                partFile.delete();
                throw failure;
            }
            Throwable error;
            copy: {
                BufferedOutputStream output;
                try {
                    FileOutputStream fileOutput = new FileOutputStream(partFile);
                    // Output is buffered in 262144-byte chunks before it reaches the file.
                    output = new BufferedOutputStream(fileOutput, 262144);
                } catch (Throwable e) {
                    error = e;
                    break copy;
                }
                long encryptedSize;
                try {
                    // The value returned by encryptStream becomes the item's stored size. The
                    // LambdaAdapter pairs ProgressUpdater with the size read above, which may be
                    // -1.
                    encryptedSize = FileCrypto.encryptStream(master, input, output, new LambdaAdapter(progress, 0, size));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            // When encryption throws, the output is closed with that error
                            // attached and control leaves the copy block. The input is then closed
                            // there and the part file deleted.
                            kotlin.io.CloseableKt.closeFinally(output, e);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            error = closeError;
                            break copy;
                        }
                    }
                }
                try {
                    kotlin.io.CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    error = e;
                    break copy;
                }
                // The input is closed only after the output has been flushed and closed without
                // error.
                try {
                    kotlin.io.CloseableKt.closeFinally(input, null);
                } catch (Exception e) {
                    failure = e;
                    partFile.delete();
                    throw failure;
                }
                Object thumbnailResult;
                try {
                    // createThumbnail takes the video flag and the uri. Any Throwable is wrapped
                    // by n0.c_2.q, and a result that is an i3.j_2 becomes a null bitmap, so the
                    // import carries on without a thumbnail.
                    thumbnailResult = store.createThumbnail(isVideo, uri);
                } catch (Throwable e) {
                    thumbnailResult = n0.c_2.q(e);
                }
                Bitmap bitmap = (Bitmap)(thumbnailResult instanceof i3.j_2 ? null : thumbnailResult);
                long durationMs;
                if (isVideo) {
                    Object durationResult;
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        long extracted;
                        try {
                            // The retriever is released in finally even on failure. Missing or
                            // non-numeric metadata gives 0, and any thrown error also falls back
                            // to 0.
                            retriever.setDataSource(context, uri);
                            String durationText = retriever.extractMetadata(9);
                            Long parsed;
                            if (durationText != null && (parsed = StringsKt.toLongOrNull(durationText)) != null) {
                                extracted = parsed;
                            } else {
                                extracted = 0L;
                            }
                        } finally {
                            retriever.release();
                        }
                        durationResult = extracted;
                    } catch (Throwable e) {
                        durationResult = n0.c_2.q(e);
                    }
                    Long fallback = 0L;
                    durationMs = ((Number)(durationResult instanceof i3.j_2 ? fallback : durationResult)).longValue();
                } else {
                    // Non-video items always record a duration of 0.
                    durationMs = 0L;
                }
                thumbnail: {
                    if (bitmap != null) {
                        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                        // The bitmap is compressed to JPEG at quality 85 and recycled before its
                        // bytes are encrypted with the vault key into thumbFile(id).
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
                        byte[] jpegBytes = jpeg.toByteArray();
                        bitmap.recycle();
                        VaultStore.writeEncrypted(master, jpegBytes, store.thumbFile(id));
                        // Copy the encrypted thumbnail next to the vault file.
                        File source = store.thumbFile(id);
                        String thumbName = id.concat(".t.vlt");
                        File target = new File(dir, thumbName);
                        if (!source.exists()) {
                            throw new kotlin.io.NoSuchFileException(source, null, "The source file doesn't exist.");
                        }
                        if (target.exists() && !target.delete()) {
                            throw new kotlin.io.FileAlreadyExistsException(source, target,
                                    "Tried to overwrite the destination, but failed to delete it.");
                        }
                        if (!source.isDirectory()) {
                            File parent = target.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }
                            FileInputStream sourceInput = new FileInputStream(source);
                            Throwable copyError;
                            copyFile: {
                                FileOutputStream targetOutput;
                                try {
                                    targetOutput = new FileOutputStream(target);
                                } catch (Throwable e) {
                                    copyError = e;
                                    break copyFile;
                                }
                                try {
                                    n0.c_2.n(sourceInput, targetOutput, 8192);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            kotlin.io.CloseableKt.closeFinally(targetOutput, e);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            copyError = closeError;
                                            break copyFile;
                                        }
                                    }
                                }
                                try {
                                    kotlin.io.CloseableKt.closeFinally(targetOutput, null);
                                } catch (Throwable e) {
                                    copyError = e;
                                    break copyFile;
                                }
                                kotlin.io.CloseableKt.closeFinally(sourceInput, null);
                                break thumbnail;
                            }
                            try {
                                throw copyError;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(sourceInput, copyError);
                            }
                        }
                        // Reached only when the source is a directory; in that case only the
                        // target directory is created.
                        if (!target.mkdirs()) {
                            throw new kotlin.io.FileSystemException(source, target, "Failed to create target directory.");
                        }
                    }
                }
                String vaultName = id + ".vlt";
                // The rename comes after the thumbnail step, so id.vlt appears only once its data
                // is fully written and closed. A failed rename throws before any metadata is
                // written.
                if (!partFile.renameTo(new File(dir, vaultName))) {
                    throw new IOException("Speichern fehlgeschlagen");
                }
                long now = System.currentTimeMillis();
                // The item records the import time in milliseconds, the encrypted size, the
                // duration and the name passed in by the caller.
                VaultItem item = new VaultItem(id, name, type, isVideo, encryptedSize, now, durationMs, addedBy);
                String json = VaultStore.toJson(item).toString();
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                String metaName = id.concat(".m.vlt");
                // The metadata is encrypted with the same key into id.m.vlt only after id.vlt
                // exists, and the shared id links data, thumbnail and metadata.
                VaultStore.writeEncrypted(master, bytes, new File(dir, metaName));
                return item;
            }
            try {
                throw error;
            } catch (Throwable e) {
                try {
                    kotlin.io.CloseableKt.closeFinally(input, error);
                    throw e;
                } catch (Exception closeFailure) {
                    failure = closeFailure;
                }
            }
            // Reached only after an exception leaves the copy block. The part file is removed
            // before the failure propagates.
            partFile.delete();
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the same throwable object, so checked exceptions such as IOException leave
            // invokeSuspend as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
