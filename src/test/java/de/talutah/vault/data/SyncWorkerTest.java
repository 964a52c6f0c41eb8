/*
 * Drives SyncWorker through WorkManager under Robolectric against the test server: one test
 * uploads a finished outbox group and sends deletes for tombstoned names, and the other gives the
 * worker a session the server refuses. setUp must install the key store provider and start
 * WorkManager before VaultStore is built. signedInWithImport then stores the session and fills the
 * outbox, and runScheduledWork schedules the work and polls its WorkInfo until it has finished.
 */
package de.talutah.vault.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.TestServer;
import app.vault.VaultStore;
import app.vault2.FileCrypto;
import app.vault2.KeyVault;
import device.AndroidKeyStoreProvider;
import device.WorkManagerStart;

@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    final Context context = RuntimeEnvironment.getApplication();
    VaultStore store;
    File outbox;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        WorkManagerStart.start(context);
        store = new VaultStore(context);
        outbox = (File) store.outboxDir;
    }

    /** Stores the session as the app does after log-in, and a finished import in the outbox. */
    void signedInWithImport(String session, String id) throws Exception {
        byte[] json = new JSONObject().put("session", session).put("username", "anna").toString().getBytes();
        // Base64 flag 2 is NO_WRAP. The session JSON is wrapped by FileCrypto.wrapMaster before it
        // goes into the KeyVault prefs under "session", and commit writes it synchronously so the
        // worker can read it.
        new KeyVault(context).prefs.edit().putString("session", Base64.encodeToString(FileCrypto.wrapMaster(json), 2)).commit();
        // Each of the three outbox files holds its own name as text, so a later read from mediaDir
        // can tell which file was moved there.
        for (String name : new String[] {id + ".vlt", id + ".t.vlt", id + ".m.vlt"}) Files.writeString(new File(outbox, name).toPath(), name);
    }

    WorkInfo runScheduledWork() throws Exception {
        SyncWorker.schedule(context);
        // Polls every 20 ms for up to 20 s; idling the main looper each round lets anything posted
        // to the main thread run.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosByTag(SyncWorker.TAG).get();
            // Only the last WorkInfo under the tag is checked. isFinished holds for SUCCEEDED,
            // FAILED and CANCELLED alike, so each caller asserts the state itself.
            if (infos.get(infos.size() - 1).getState().isFinished()) return infos.get(infos.size() - 1);
        }
        throw new AssertionError("work did not finish: " + WorkManager.getInstance(context).getWorkInfosByTag(SyncWorker.TAG).get());
    }

    @Test
    public void uploadsOutboxGroupAndSendsTombstonedDelete() throws Exception {
        String session = TestServer.session(), id = "0123456789abcdef0123456789abcdef", gone = "fedcba9876543210fedcba9876543210";
        ApiClient api = new ApiClient(4, session, false);
        File upload = File.createTempFile("meta", ".vlt");
        // Only the .m name of the tombstoned group exists on the server beforehand, as an empty
        // temp file, so its absence later shows a delete was sent.
        api.upload(gone + ".m", upload);
        for (String name : new String[] {gone, gone + ".m", gone + ".t"}) new File((File) store.tombstoneDir, name).createNewFile();
        signedInWithImport(session, id);

        assertEquals(WorkInfo.State.SUCCEEDED, runScheduledWork().getState());
        String listed = api.request("list", "GET", null).getJSONArray("files").toString();
        // The quoted id matches only the bare main name, not the .t or .m names that also start
        // with it.
        assertTrue(listed.contains("\"" + id + "\"") && listed.contains(id + ".t") && listed.contains(id + ".m") && !listed.contains(gone));
        assertEquals(0, outbox.list().length);
        assertEquals(0, ((File) store.tombstoneDir).list().length);
        assertEquals(id + ".vlt", Files.readString(new File((File) store.mediaDir, id + ".vlt").toPath()));
    }

    @Test
    public void refusedSessionFailsAndLeavesTheOutbox() throws Exception {
        // Called only for its effect on the test server; the session it returns is dropped, so the
        // worker sends one the server refuses.
        TestServer.session();
        signedInWithImport("abgelaufen", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
        new File((File) store.tombstoneDir, "bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb.m").createNewFile();
        WorkInfo info = runScheduledWork();
        assertEquals(WorkInfo.State.FAILED, info.getState());
        assertEquals("Sitzung ungültig – bitte neu anmelden", info.getOutputData().getString("error"));
        // Three outbox files, the kept tombstone and no file in mediaDir show that nothing was
        // moved or deleted after the refusal.
        assertEquals(3, outbox.list().length);
        assertEquals(1, ((File) store.tombstoneDir).list().length);
        assertFalse(new File((File) store.mediaDir, "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa.vlt").exists());
    }
}
