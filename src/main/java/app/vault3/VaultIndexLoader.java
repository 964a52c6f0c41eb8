/*
 * Loads the vault's item list for a given master key, then prunes local files that no longer
 * belong to it. The index file is decrypted with EncryptedReader and parsed as UTF-8 JSON, and
 * each entry of its items array becomes a VaultItem through VaultStore.fromJson. The ids of those
 * items decide which outbox and thumbnail files survive, and the loaded items are returned. create
 * and invoke make a fresh instance per run that shares the repository and master key.
 */
package app.vault3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.vault.VaultStore;
import app.vault2.EncryptedReader;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;
import worker.FileByteSource;
import worker.VaultItem;

public final class VaultIndexLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel repository;
    public final byte[] masterKey;

    public VaultIndexLoader(VaultViewModel repository, byte[] masterKey, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.masterKey = masterKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VaultIndexLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VaultIndexLoader(this.repository, this.masterKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            VaultViewModel vaultRepository = this.repository;
            VaultStore vaultStore = vaultRepository.vaultStorage;
            vaultStore.getClass();
            byte[] master = this.masterKey;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(master, "master");
            File file = (File) vaultStore.indexFile;
            Iterable items;
            // Without an index file nothing is decrypted, and the items come from CollectionsKt.emptyList()
            // instead.
            if (!file.exists()) {
                items = CollectionsKt.emptyList();
            } else {
                EncryptedReader reader = new EncryptedReader(new FileByteSource(file), master);
                JSONObject index;
                try {
                    // The reader is closed through closeFinally on both paths. When reading or
                    // parsing throws, the close happens first and the original error is rethrown.
                    index = new JSONObject(new String(reader.readAll(), kotlin.text.Charsets.UTF_8));
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                kotlin.io.CloseableKt.closeFinally(reader, null);
                JSONArray array = index.getJSONArray("items");
                // Each element taken from the sequence built from 0 and array.length() is used as
                // an index into the items array. collectionSizeOrDefault presizes the list from
                // the sequence's size, or 10 when it is not a collection.
                A3.b_2 range = K2.H_2.Q(0, array.length());
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator rangeIterator = range.iterator();
                while (((A3.c_2) rangeIterator).k) {
                    JSONObject itemObject = array.getJSONObject(((A3.c_2) rangeIterator).a());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemObject, "getJSONObject(...)");
                    list.add(VaultStore.fromJson(itemObject));
                }
                items = list;
            }
            VaultStore vaultStore2 = vaultRepository.vaultStorage;
            vaultStore2.getClass();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add(((VaultItem) it.next()).id);
            }
            // With no index file the id set is empty, so every file in the outbox and thumbnail
            // directories is deleted below.
            Set ids = CollectionsKt.toSet(arrayList);
            // drops unfinished outbox files and those of items no longer in the index
            File[] listFiles = ((File) vaultStore2.outboxDir).listFiles();
            // listFiles returns null when the directory is missing or cannot be read, and pruning
            // of that directory is then skipped.
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    // The base name is everything before the first dot, or the whole name when
                    // there is none, so "x1.enc.part" and "x1.jpg" both give "x1".
                    String baseName = StringsKt.substringBefore(file2.getName(), '.', file2.getName());
                    String name = file2.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // A .part or .tmp file is deleted even when its id is known. Any other file
                    // stays only if its id is in the set: "x1.enc" survives, "x1.enc.part" does
                    // not.
                    if (!StringsKt.endsWith(name, ".part", false)) {
                        String name2 = file2.getName();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        if (!StringsKt.endsWith(name2, ".tmp", false) && ids.contains(baseName)) {
                            continue;
                        }
                    }
                    // delete reports failure only through its return value, which is ignored, so
                    // the loop goes on to the next file.
                    file2.delete();
                }
            }
            File[] listFiles2 = ((File) vaultStore2.thumbsDir).listFiles();
            if (listFiles2 != null) {
                for (File file3 : listFiles2) {
                    if (!ids.contains(StringsKt.substringBefore(file3.getName(), '.', file3.getName()))) {
                        file3.delete();
                    }
                }
            }
            // Items are returned in index order, after both directories have been pruned.
            return items;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
