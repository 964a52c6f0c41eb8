/*
 * Reconciles the local item list with the server and returns the new list. Remote ids come from
 * file names ending in ".m". Local items are kept if their id is remote or has a file in
 * outboxDir, and dropped items lose their thumbnail and ".vlt" file. Metadata is downloaded and
 * decrypted for remote ids that are neither kept nor in tombstoneDir. Kept and fetched items are
 * sorted, saved with saveIndex and returned. A 401 HttpStatusException from any fetch aborts the
 * run; other per-item failures skip that item.
 */
package app.vault3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiClient;
import app.vault.VaultStore;
import app.vault2.EncryptedReader;
import ui.Widgets;
import worker.FileByteSource;
import worker.HttpStatusException;
import worker.MediaFileComparator;
import worker.VaultItem;

public final class VaultSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel repository;
    public final byte[] masterKey;
    public final ApiClient api;

    public VaultSyncTask(VaultViewModel repository, byte[] masterKey, ApiClient api, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.masterKey = masterKey;
        this.api = api;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VaultSyncTask(repository, masterKey, api, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VaultSyncTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            VaultStore store = repository.vaultStorage;
            // The current items are read once, before any network call; the rest of the run works
            // on this snapshot.
            Iterable local = (List) repository.keyBytesState.getValue();
            // A failure listing the files is not caught per item, so it ends the whole task
            // through sneakyThrow.
            JSONArray files = api.request("list", "GET", null).getJSONArray("files");
            // Each file's "name" is collected by index over Widgets.range(0, files.length()).
            A3.b_2 range = Widgets.range(0, files.length());
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((A3.c_2) iterator).k) {
                names.add(files.getJSONObject(((A3.c_2) iterator).a()).getString("name"));
            }
            // Duplicate names collapse here. remoteNames is used again later to check whether a
            // "<id>.t" thumbnail exists remotely.
            Set remoteNames = CollectionsKt.toSet(names);

            // remote metadata files are stored as "<id>.m"
            ArrayList metaNames = new ArrayList<>();
            for (Object name : remoteNames) {
                // The suffix check is case-sensitive: "abc.m" yields id "abc", while "abc.M" and
                // "abc.t" yield nothing.
                if (StringsKt.endsWith((String) name, ".m", false)) {
                    metaNames.add(name);
                }
            }
            ArrayList remoteIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metaNames, 10));
            for (Object name : metaNames) {
                remoteIdList.add(StringsKt.removeSuffix((String) name, ".m"));
            }
            Set remoteIds = CollectionsKt.toSet(remoteIdList);

            // File.listFiles returns null when the directory is missing or unreadable; that case
            // becomes the empty set below.
            File[] contentFiles = ((File) store.outboxDir).listFiles();
            Set contentIds;
            if (contentFiles != null) {
                ArrayList ids = new ArrayList<>(contentFiles.length);
                for (File file : contentFiles) {
                    // The id is the part before the first dot, or the whole name if there is none,
                    // so "abc.vlt", "abc.m.tmp" and "abc" all give "abc".
                    ids.add(StringsKt.substringBefore(file.getName(), '.', file.getName()));
                }
                contentIds = CollectionsKt.toSet(ids);
            } else {
                contentIds = null;
            }
            Set empty = SetsKt.emptySet();
            if (contentIds == null) {
                contentIds = empty;
            }
            // Ids in tombstoneDir only block downloads; a local item with a tombstone is still
            // kept if the rules below keep it.
            File[] excludedFiles = ((File) store.tombstoneDir).listFiles();
            Set excludedIds;
            if (excludedFiles != null) {
                ArrayList ids = new ArrayList<>(excludedFiles.length);
                for (File file : excludedFiles) {
                    ids.add(StringsKt.substringBefore(file.getName(), '.', file.getName()));
                }
                excludedIds = CollectionsKt.toSet(ids);
            } else {
                excludedIds = null;
            }
            if (excludedIds == null) {
                excludedIds = empty;
            }

            // local items survive if they still exist remotely or have local content
            ArrayList kept = new ArrayList<>();
            for (Object entry : local) {
                VaultItem item = (VaultItem) entry;
                // For example, local item "x" that is missing remotely but has "x.vlt" in
                // outboxDir is kept; if it is missing from both, it is removed.
                if (!remoteIds.contains(item.id) && !contentIds.contains(item.id)) {
                    continue;
                }
                kept.add(entry);
            }
            ArrayList removed = new ArrayList<>();
            for (Object entry : local) {
                // removed is local minus kept, matched with equals through kept.contains.
                if (!kept.contains((VaultItem) entry)) {
                    removed.add(entry);
                }
            }
            File cacheDir = (File) store.mediaDir;
            for (Object entry : removed) {
                String id = ((VaultItem) entry).id;
                // Deletion results are not checked, so an already missing file is tolerated.
                store.thumbFile(id).delete();
                new File(cacheDir, id.concat(".vlt")).delete();
            }

            ArrayList keptIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
            for (Object entry : kept) {
                keptIds.add(((VaultItem) entry).id);
            }
            // toFetch is remoteIds minus keptIds minus excludedIds. With remote {a,b,c}, kept {a}
            // and tombstones {c}, only b is fetched.
            Iterable toFetch = (Iterable) SetsKt.minus(SetsKt.minus(remoteIds, (Iterable) CollectionsKt.toSet(keptIds)), (Iterable) excludedIds);
            ArrayList fetched = new ArrayList<>();
            for (Object next : toFetch) {
                String id = (String) next;
                Object item;
                try {
                    // Metadata is downloaded to "<id>.m.tmp" in mediaDir first and removed on
                    // every path below.
                    File tmp = new File(cacheDir, id + ".m.tmp");
                    api.download(id + ".m", tmp);
                    JSONObject meta;
                    try {
                        // closeFinally closes the reader whether readAll succeeds or not, and
                        // attaches a close error as suppressed when reading already failed.
                        EncryptedReader reader = new EncryptedReader(new FileByteSource(tmp), masterKey);
                        Throwable readError = null;
                        try {
                            meta = new JSONObject(new String(reader.readAll(), kotlin.text.Charsets.UTF_8));
                        } catch (Throwable error) {
                            readError = error;
                            throw error;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(reader, readError);
                        }
                    } catch (Throwable failure) {
                        // A failure during decryption or parsing deletes the temp file, then
                        // rethrows to the per-item catch.
                        tmp.delete();
                        throw failure;
                    }
                    tmp.delete();
                    // The thumbnail is fetched only when the server lists "<id>.t" and no local
                    // thumbnail exists; it is downloaded directly into thumbFile.
                    if (remoteNames.contains(id + ".t") && !store.thumbFile(id).exists()) {
                        api.download(id + ".t", store.thumbFile(id));
                    }
                    // JSONObject.put replaces any "id" already in the metadata with the id taken
                    // from the file name.
                    item = VaultStore.fromJson(meta.put("id", id));
                } catch (Throwable e) {
                    // Every Throwable for this item is captured, whether from download,
                    // decryption, parsing or fromJson, so the loop continues.
                    item = n0.c_2.q(e);
                }
                Throwable failure = i3.k_2.a(item);
                // an expired session aborts the whole sync
                if (failure != null && failure instanceof HttpStatusException && ((HttpStatusException) failure).code == 401) {
                    // Only status 401 is rethrown; other codes and other exceptions fall through,
                    // and that item is left out.
                    throw failure;
                }
                // An item that is an i3.j_2 instance becomes null, so only VaultItem results reach
                // fetched.
                if (item instanceof i3.j_2) {
                    item = null;
                }
                VaultItem vaultItem = (VaultItem) item;
                if (vaultItem != null) {
                    fetched.add(vaultItem);
                }
            }
            // Kept items come first and fetched items follow. sortedWith is stable, so items that
            // MediaFileComparator(2) ranks equal keep that order.
            List sorted = CollectionsKt.sortedWith(CollectionsKt.plus(kept, fetched), new MediaFileComparator(2));
            // The index is saved before returning, so an exception from saveIndex means no list is
            // returned.
            store.saveIndex(masterKey, sorted);
            return sorted;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape invokeSuspend without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
