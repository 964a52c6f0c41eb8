package de.talutah.vault;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.vault3.TestDevice;
import app.vault3.VaultStage;
import app.vault3.VaultViewModel;
import device.AndroidKeyStoreProvider;
import device.WorkManagerStart;
import server.VaultServer;
import standin.Ui;

/** The jobs J7-J17 on the unlocked screens through MainActivity and the stand-in's press, with a fresh server each test. */
@RunWith(RobolectricTestRunner.class)
public class VaultScreensTest {
    static final TestDevice device = TestDevice.INSTANCE;
    VaultServer server;
    String previousServer;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        WorkManagerStart.start(device.getApp());
        previousServer = System.getProperty("vault.server");
        server = device.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        done(vm().redeem(server.setupCode(), "anna", "geheim-anna"));
        done(vm().setupPin("1234"));
        await(() -> Ui.has("Vault"));
    }

    @After
    public void tearDown() {
        server.stop();
        if (previousServer == null) System.clearProperty("vault.server");
        else System.setProperty("vault.server", previousServer);
    }

    VaultViewModel vm() { return controller.get().getViewModel(); }

    static void await(BooleanSupplier done) {
        device.await("\n" + Ui.screen(), () -> done.getAsBoolean());
    }

    static void done(kotlinx.coroutines.Job job) { await(job::isCompleted); }

    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static Uri clip() throws Exception {
        Uri uri = device.pick("clip.mp4", VaultScreensTest.class.getResourceAsStream("/clip.mp4").readAllBytes());
        DataSource source = DataSource.toDataSource(device.getApp(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return uri;
    }

    /** Presses the FAB and answers the picker with these files. */
    void importPicked(Uri... uris) {
        Ui.press("FAB", "Importieren");
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> vm().getSyncJob() != null && vm().getSyncJob().isCompleted() && vm().transferProgress.getValue() == null);
    }

    @Test
    public void explore() throws Exception {
        System.out.println(Ui.screen());
        importPicked(device.pick("foto.png", png(64, 48)), clip());
        System.out.println(Ui.screen());
        Ui.press("foto.png");
        await(() -> Ui.find("Image", "foto.png") != null);
        Ui.doubleTap("foto.png");
        System.out.println(Ui.screen());
        Ui.swipe(-1);
        System.out.println(Ui.screen());
        androidx.media3.common.Player player = null;
        for (standin.Node n : Ui.nodes()) if (n.extra instanceof w2.E_2) player = ((w2.E_2) n.extra).getPlayer();
        androidx.media3.common.Player p = player;
        await(() -> p.getDuration() != androidx.media3.common.C.TIME_UNSET);
        System.out.println("DURATION " + p.getDuration());
        Ui.press("Löschen");
        System.out.println(Ui.screen());
    }
}
