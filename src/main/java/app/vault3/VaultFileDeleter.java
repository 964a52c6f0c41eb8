/*
 * Coroutine body that removes the stored files of each given id, then saves the index. For each id
 * it creates three empty marker files in the tombstone directory, and deletes four encrypted names
 * from the outbox, the thumbnail file and the encrypted media file. After the loop it calls
 * saveIndex with the key and the kept list. Any Throwable is passed on unchanged.
 */
package app.vault3;

import app.vault.VaultStore;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VaultFileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list handed to saveIndex after the files are removed.
     */
    public final Set ids;
    public final VaultViewModel storage;
    public final byte[] vaultKey;
    public final ArrayList keep;

    public VaultFileDeleter(Set ids, VaultViewModel storage, byte[] vaultKey, ArrayList keep, Continuation continuation) {
        super(2, continuation);
        this.ids = ids;
        this.storage = storage;
        this.vaultKey = vaultKey;
        this.keep = keep;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VaultFileDeleter(this.ids, this.storage, this.vaultKey, this.keep, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VaultFileDeleter deleter = (VaultFileDeleter) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Iterator iterator = ((Iterable) this.ids).iterator();
            VaultStore store;
            while (true) {
                // The store is read from the view model on every pass and once more when the loop
                // ends, so saveIndex uses the value read last.
                boolean hasNext = iterator.hasNext();
                store = this.storage.vaultStorage;
                if (!hasNext) {
                    break;
                }
                String[] encryptedNames = new String[4];
                String id = (String) iterator.next();
                // empty marker files record the deletion
                File tombstoneDir = (File) store.tombstoneDir;
                new File(tombstoneDir, id.concat(".m")).createNewFile();
                new File(tombstoneDir, id).createNewFile();
                new File(tombstoneDir, id.concat(".t")).createNewFile();
                encryptedNames[0] = id.concat(".m.vlt");
                encryptedNames[1] = id.concat(".vlt");
                encryptedNames[2] = id.concat(".vlt.part");
                encryptedNames[3] = id.concat(".t.vlt");
                // File.delete returns false for a missing file instead of throwing, so absent
                // names do not stop the loop.
                for (String name : (List<String>) ArraysKt.asList(encryptedNames)) {
                    new File((File) store.outboxDir, name).delete();
                }
                store.thumbFile(id).delete();
                new File((File) store.mediaDir, id.concat(".vlt")).delete();
            }
            // With an empty id set the loop does nothing and only the index is saved.
            store.saveIndex(this.vaultKey, this.keep);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without wrapping; the return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}
