/*
 * Runs the vault's background upload as WorkManager work. schedule enqueues one unique,
 * network-bound request. doWork makes runs in this process wait on LOCK, then calls uploadFiles,
 * which loads the stored session, sends the tombstone deletes and uploads each finished outbox
 * group while updating the foreground notification. Each suspending method keeps its progress in a
 * continuation object: the label says where to resume, and the L$/I$ fields hold its locals across
 * a suspension. doWork releases the lock once uploadFiles has returned or thrown, then turns HTTP
 * refusals into failure, IO errors into retry, and passes everything else on.
 */
package de.talutah.vault.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import app.vault.VaultStore;
import app.vault2.Credentials;
import app.vault2.KeyVault;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import worker.HttpStatusException;
import worker.MediaFileComparator;
import worker.MediaFileFilter;
import worker.SyncWorkerContinuationA;
import worker.SyncWorkerContinuationB;
import worker.SyncWorkerContinuationC;

/**
 * Background sync without the master key: sends the deletes recorded as tombstones, then uploads
 * the finished outbox groups oldest first (content, thumbnail, metadata last). Works only on
 * files that are already encrypted, with the session stored without PIN.
 */
public final class SyncWorker extends CoroutineWorker {
    /**
     * Every request carries this tag, so cancelJob reaches queued and running syncs alike.
     */
    public static final String TAG = "vault-sync-any";
    /** One lock for the process: every run is a new worker object. */
    public static final Mutex LOCK = MutexKt.Mutex(false);

    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** Unique one-time work that needs a network; a new request runs after the current one. */
    public static void schedule(Context context) {
        // After doWork returns Result.retry, the next attempt waits 30 seconds at first and longer
        // each time. The CONNECTED constraint keeps the work from starting offline.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .addTag(TAG).build();
        // APPEND_OR_REPLACE chains the new request behind a pending or running one under the same
        // name. If the earlier chain failed or was cancelled, it starts a fresh chain instead, so
        // one failed sync does not block later ones.
        WorkManager.getInstance(context).enqueueUniqueWork("vault-sync", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    public static void cancelJob(Context context) {
        // Cancelling by TAG covers every request that schedule has enqueued.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    /** Takes the lock (label 1), runs uploadFiles (label 2), releases the lock and maps errors to the result. */
    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        // The caller's continuation is reused only when its top label bit marks a resumption of
        // this method. Otherwise a fresh one is made that reports back through Caller.
        SyncWorkerContinuationA c = completion instanceof SyncWorkerContinuationA && (((SyncWorkerContinuationA) completion).label & Integer.MIN_VALUE) != 0
                ? (SyncWorkerContinuationA) completion : new SyncWorkerContinuationA(this, new Caller(completion));
        // Dropping the resumption bit leaves only the step number: 0 for the start, 1 once the
        // lock is held, 2 once uploadFiles is done.
        c.label &= Integer.MAX_VALUE;
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.L$0 = this;
                c.L$1 = LOCK;
                c.label = 1;
                // Saving this and LOCK lets the default branch unlock the same mutex later. If
                // lock suspends, the run resumes at label 1 once the mutex is free.
                if (LOCK.lock(null, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // fall through: the lock is held
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                try {
                    // If uploadFiles suspends, the method returns with label 2 set, so the resumed
                    // call goes straight to the default branch.
                    result = uploadFiles(this, c);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
                } catch (Throwable thrown) {
                    // A failure is wrapped as a result so that the unlock below still runs before
                    // it is rethrown.
                    result = ResultKt.createFailure(thrown);
                }
                // fall through
            default:
                // Reached after uploadFiles returns, after a suspension resumes, or after a throw,
                // so the lock taken at step 0 is released on each of these paths.
                c.L$1.unlock(null);
                try {
                    ResultKt.throwOnFailure(result);
                    return result;
                } catch (Exception e) {
                    // a refused session (401) or any other refusal ends the work, with the server's message; network errors retry it
                    if (e instanceof HttpStatusException) return ListenableWorker.Result.failure(new Data.Builder().putString("error", e.getMessage()).build());
                    if (e instanceof IOException) return ListenableWorker.Result.retry();
                    // Anything that is neither an HTTP refusal nor an IOException leaves doWork
                    // with the lock already released.
                    throw e;
                }
        }
    }

    /** Shows text in the sync notification as the foreground info; a refused foreground start is ignored. */
    public final Object updateNotification(String text, Continuation<? super Unit> completion) {
        // Uses the same resumption check as doWork: a continuation of this method is reused only
        // when its top label bit is set.
        SyncWorkerContinuationB c = completion instanceof SyncWorkerContinuationB && (((SyncWorkerContinuationB) completion).label & Integer.MIN_VALUE) != 0
                ? (SyncWorkerContinuationB) completion : new SyncWorkerContinuationB(this, (ContinuationImpl) completion);
        c.label &= Integer.MAX_VALUE;
        // A resumption after setForeground suspended has nothing left to do.
        if (c.label == 1) return Unit.INSTANCE;
        NotificationManager manager = getApplicationContext().getSystemService(NotificationManager.class);
        // The channel is created on every call, once per group. Creating a channel whose id
        // already exists does not reset the user's settings for it.
        manager.createNotificationChannel(new NotificationChannel("sync", "Synchronisierung", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(getApplicationContext(), "sync").setContentTitle("Tresor")
                .setContentText(text).setSmallIcon(android.R.drawable.stat_sys_upload).setOngoing(true).build();
        c.label = 1;
        try {
            // Notification id 1 is used on every call, so each new text replaces the previous one
            // rather than adding another notification. The data-sync service type is passed only
            // from API 29 (Q) on; older versions get 0.
            Object result = setForeground(new ForegroundInfo(1, notification, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0), c);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } catch (IllegalStateException refused) {
            // Android 12+ may refuse a foreground start from the background; the work goes on
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes first, then per outbox group: notification (label 1), upload. The saved state: L$0
     * worker, L$1 client, L$2 store, L$3 groups, L$4 iterator, L$5 current group, I$0 counter.
     */
    public static Object uploadFiles(SyncWorker worker, Continuation<? super ListenableWorker.Result> completion) {
        SyncWorkerContinuationC c = completion instanceof SyncWorkerContinuationC && (((SyncWorkerContinuationC) completion).label & Integer.MIN_VALUE) != 0
                ? (SyncWorkerContinuationC) completion : new SyncWorkerContinuationC(worker, (ContinuationImpl) completion);
        c.label &= Integer.MAX_VALUE;
        try {
            if (c.label == 0) {
                // Reads the session stored without a PIN. With none stored, the run ends as
                // success, so WorkManager does not retry it.
                Credentials credentials = new KeyVault(worker.getApplicationContext()).loadSession();
                if (credentials == null) return ListenableWorker.Result.success();
                c.L$0 = worker;
                c.L$1 = new ApiClient(4, credentials.session, false);
                c.L$2 = new VaultStore(worker.getApplicationContext());
                // Deletes go out before any upload. A delete that fails with anything but 404
                // throws here, so no group is uploaded in that run.
                sendDeletes(c.L$1, (File) c.L$2.tombstoneDir);
                c.L$3 = outboxGroups((File) c.L$2.outboxDir);
                // The group list is fixed for this run; groups that finish importing later wait
                // for the next run.
                c.L$4 = c.L$3.iterator();
            } else {
                // Resumed after updateNotification suspended. L$5 still holds the group picked
                // before the suspension, so it is uploaded and counted now, as the loop body would
                // have done.
                ResultKt.throwOnFailure(c.result);
                uploadGroup(c.L$1, c.L$2, c.L$5);
                c.I$0++;
            }
            // isStopped is checked only between groups, so a cancelled run finishes the group in
            // progress before it ends.
            while (c.L$4.hasNext() && !c.L$0.isStopped()) {
                c.L$5 = (List) c.L$4.next();
                c.label = 1;
                // The count starts at 1: with three groups and I$0 at 0, the text reads "Lade hoch
                // 1 von 3".
                if (c.L$0.updateNotification("Lade hoch " + (c.I$0 + 1) + " von " + c.L$3.size(), c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                uploadGroup(c.L$1, c.L$2, c.L$5);
                c.I$0++;
            }
            // trimCache runs whenever the loop ends without an error, including when isStopped cut
            // it short.
            VaultStore.trimCache(c.L$2);
            return ListenableWorker.Result.success();
        } catch (Throwable thrown) {
            // uploadFiles declares no checked exceptions, yet IOException and HttpStatusException
            // reach doWork unchanged for its instanceof checks.
            throw sneakyThrow(thrown);
        }
    }

    /** DELETE blob/<name> per tombstone, "<id>.m" first; 404 means already gone. */
    @SuppressWarnings("unchecked")
    static void sendDeletes(ApiClient api, File tombstoneDir) {
        // listFiles returns null when the directory is missing or cannot be read; in that case
        // nothing is sent.
        File[] tombstones = tombstoneDir.listFiles();
        if (tombstones == null) return;
        Arrays.sort(tombstones, new MediaFileComparator(0));
        for (File tombstone : tombstones) {
            try {
                // The tombstone's file name is used as the blob name.
                api.request("blob/" + tombstone.getName(), "DELETE", null);
            } catch (Exception e) {
                // Any error other than 404 ends the loop. The current tombstone and all later ones
                // stay on disk for the next run.
                if (!(e instanceof HttpStatusException) || ((HttpStatusException) e).code != 404) throw e;
            }
            // A tombstone is removed only after the server accepted the delete or answered 404.
            tombstone.delete();
        }
    }

    /** The outbox files per id, only ids whose import finished (with "<id>.m.vlt"), oldest group first. */
    @SuppressWarnings("unchecked")
    static List<List<File>> outboxGroups(File outboxDir) {
        // LinkedHashMap keeps the ids in listing order until the sort below.
        Map<String, List<File>> byId = new LinkedHashMap<>();
        File[] files = outboxDir.listFiles(new MediaFileFilter(0));
        for (File file : files == null ? new File[0] : files) {
            // The id is the name up to its first dot, so "abc.vlt", "abc.t.vlt" and "abc.m.vlt"
            // all land in group "abc".
            byId.computeIfAbsent(file.getName().substring(0, file.getName().indexOf('.')), id -> new ArrayList<>()).add(file);
        }
        List<List<File>> groups = new ArrayList<>();
        for (Map.Entry<String, List<File>> group : byId.entrySet()) {
            // Ids without "<id>.m.vlt" are left out and stay in the outbox for a later run.
            if (new File(outboxDir, group.getKey() + ".m.vlt").exists()) groups.add(group.getValue());
        }
        groups.sort(new MediaFileComparator(1));
        return groups;
    }

    /** PUT content, thumbnail, metadata; uploaded content moves into the media cache, the rest is deleted. */
    static void uploadGroup(ApiClient api, VaultStore store, List<File> group) throws IOException {
        // All files in a group share one directory and one id, so the first file supplies both.
        File outbox = group.get(0).getParentFile();
        String id = group.get(0).getName().substring(0, group.get(0).getName().indexOf('.'));
        // The order is content, thumbnail, metadata, so the metadata goes up last.
        for (String name : new String[] {id, id + ".t", id + ".m"}) {
            File file = new File(outbox, name + ".vlt");
            // A part that does not exist, such as a missing thumbnail, is skipped.
            if (!file.exists()) continue;
            try {
                api.upload(name, file);
            } catch (FileNotFoundException gone) {
                return; // deleted or reset meanwhile
            }
            // Only the content file is kept, moved into mediaDir as "<id>.vlt". The thumbnail and
            // metadata are deleted, and so is the content if the move fails, so an uploaded file
            // is not left in the outbox to be sent again.
            if (!name.equals(id) || !file.renameTo(new File((File) store.mediaDir, id + ".vlt"))) file.delete();
        }
    }

    /** Hands the result of doWork on to the worker's own continuation (ContinuationImpl wants a ContinuationImpl). */
    static final class Caller extends ContinuationImpl {
        Caller(Continuation<?> completion) {
            super((Continuation<Object>) completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failed result is rethrown to the waiting worker; a success is passed on unchanged.
            ResultKt.throwOnFailure(result);
            return result;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable at run time, so the cast cannot fail and the original exception is
        // thrown as it is. The RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
