/*
 * Tests the unlocked screens through MainActivity, pressing through Ui and comparing screen dumps.
 * setUp sets a 100,000-byte quota property and starts the server, then registers the admin through
 * the view model rather than through the onboarding screens, and waits until the first sync has
 * ended so that each test starts with no job running. tearDown stops the server and restores both
 * system properties. importPicked feeds files back as the picker's result, press idles the main
 * looper after every press so flow collectors and recomposition catch up, and grid cuts the grid
 * part out of a dump. A second account is made either by bertJoins, which touches only the server,
 * or with TestDevice.save, freshInstall and restore.
 */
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

/** Import, grid, viewer, player, delete, sync, lock, account, invites, members and log-out on the unlocked screens through MainActivity and the stand-in's press, with a fresh server each test. */
@RunWith(RobolectricTestRunner.class)
public class VaultScreensTest {
    /**
     * The TestDevice Kotlin object, reached from Java through INSTANCE.
     */
    static final TestDevice device = TestDevice.INSTANCE;
    VaultServer server;
    /**
     * The values these properties had before the test, null when unset, for tearDown to restore.
     */
    String previousServer, previousQuota;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        WorkManagerStart.start(device.getApp());
        previousServer = System.getProperty("vault.server");
        // Set before the server starts. The account screen shows it as 97,7 KB: 100,000 / 1,024 =
        // 97.66, written with a decimal comma.
        previousQuota = System.setProperty("vault.quota", "100000");
        server = device.startServer(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Registers through the view model, skipping the onboarding screens that MainActivityTest
        // covers.
        done(vm().redeem(server.setupCode(), "anna", "geheim-anna"));
        done(vm().setupPin("1234"));
        // The title text shows that the unlocked main screen is up.
        await(() -> Ui.has("Vault"));
        // the first refresh and sync after unlock end before each job starts
        device.runSync();
        // A null job means none was started; otherwise the job must have completed.
        await(() -> vm().getSyncJob() == null || vm().getSyncJob().isCompleted());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        if (previousServer == null) System.clearProperty("vault.server");
        else System.setProperty("vault.server", previousServer);
        if (previousQuota == null) System.clearProperty("vault.quota");
        else System.setProperty("vault.quota", previousQuota);
    }

    VaultViewModel vm() { return controller.get().getViewModel(); }

    static void await(BooleanSupplier done) {
        // The label, a screen dump, is taken once before the wait, so a timeout message shows the
        // screen as it was when the wait began, not when it ended.
        device.await("\n" + Ui.screen(), () -> done.getAsBoolean());
    }

    static void done(kotlinx.coroutines.Job job) { await(job::isCompleted); }

    static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An Android bitmap encoded as PNG; the quality of 100 makes no difference for PNG, which
        // is lossless.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static Uri clip() throws Exception {
        // A real MP4 from the test resources, so the player can decode it through the app's
        // source.
        Uri uri = device.pick("clip.mp4", VaultScreensTest.class.getResourceAsStream("/clip.mp4").readAllBytes());
        DataSource source = DataSource.toDataSource(device.getApp(), uri);
        // A duration of 2000 ms, which the grid shows as "▶ 0:02" and the player reports as its
        // duration.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // A frame one second in, for the thumbnail.
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return uri;
    }

    /** Presses the FAB and answers the picker with these files. */
    void importPicked(Uri... uris) {
        press("FAB", "Importieren");
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // ClipData needs a first item, so uris[0] must exist; the remaining URIs are added in
        // order.
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, result);
        // The import counts as done only when the sync job exists, has completed and progress is
        // cleared; the job may still be null right after the result arrives.
        await(() -> vm().getSyncJob() != null && vm().getSyncJob().isCompleted() && vm().transferProgress.getValue() == null);
    }

    /**
     * (?s) lets the dot cross lines, and the lazy group keeps the lines after "Grid" up to a FAB
     * line or the end; a dump with no Grid line does not match and comes back whole.
     */
    static String grid() { return Ui.screen().replaceAll("(?s).*Grid\n(.*?)(FAB.*)?$", "$1"); }

    /** Presses, then lets the main looper run (flow collectors, effects, recomposition). */
    static void press(String text) { Ui.press(text); idle(); }

    /**
     * Giving the node kind tells apart nodes that share the same text, such as an IconButton and a
     * Button both labelled "Löschen".
     */
    static void press(String kind, String text) { Ui.press(kind, text); idle(); }

    static void idle() { shadowOf(android.os.Looper.getMainLooper()).idle(); }

    static boolean has(String kind, String text) { return Ui.find(kind, text) != null; }

    static standin.Node node(String kind) {
        // Returns the first node of that kind in screen order, or null when none is shown.
        for (standin.Node n : Ui.nodes()) if (n.kind.equals(kind)) return n;
        return null;
    }

    static void keypad(String pin) {
        for (char digit : pin.toCharArray()) press(String.valueOf(digit));
        press("OK");
    }

    String createInvite() throws Exception {
        // Java calls the suspend createInvite through runBlocking and passes the continuation
        // itself.
        return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> vm().createInvite((kotlin.coroutines.Continuation<? super String>) cont));
    }

    /** bert redeems anna's invite (on his own phone, so only the server sees him). */
    void bertJoins() throws Exception {
        // Runs the redeem use case directly with no view model, so this device's state is
        // untouched and only the server gains the member.
        new app.vault3.RedeemInviteUseCase(createInvite(), "geheim-bert", "bert", null).invoke(null);
    }

    @Test
    public void importsPickedImageAndVideoWithProgressAndASharedFileWhileLocked() throws Exception {
        press("FAB", "Importieren");
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // Import opens the system photo picker.
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        ClipData picked = ClipData.newRawUri(null, device.pick("foto.png", png(64, 48)));
        picked.addItem(new ClipData.Item(clip()));
        Intent result = new Intent();
        result.setClipData(picked);
        // while the index is held (as a sync holds it), the import waits after encrypting the first file
        await(() -> vm().getMutex().tryLock(null));
        shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, result);
        await(() -> Ui.has("Verschlüssele 1 von 2 …"));
        // Releasing the mutex lets the import finish both files.
        vm().getMutex().unlock(null);
        await(() -> Ui.has("foto.png") && Ui.has("clip.mp4") && !Ui.has("Verschlüssele"));

        press("Sperren");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, device.pick("geteilt.png", png(32, 32)));
        // The share arrives as a new intent on the running, locked activity and is held as pending
        // until the PIN is entered.
        controller.newIntent(share);
        assertEquals(1, vm().getPendingUris().size());
        assertTrue(Ui.has("PIN eingeben"));
        keypad("1234");
        await(() -> Ui.has("geteilt.png"));
        // Two imported items plus the shared file.
        assertEquals(3, vm().keyBytesState.getValue().size());
    }

    @Test
    public void gridShowsNewestFirstWithVideoBadgeAndPendingCount() throws Exception {
        // The empty-state hint appears before any import.
        assertTrue(Ui.has("Noch leer.\nTippe auf +, um Fotos und Videos aus deiner Galerie zu importieren – oder teile sie aus einer anderen App mit Vault."));
        importPicked(device.pick("foto.png", png(64, 48)), clip());
        device.runSync();
        await(() -> Ui.has("2 Elemente · synchronisiert"));
        // Newest first; the clip's label carries a play mark and its 2000 ms duration as 0:02.
        assertEquals("  Clickable \"clip.mp4 ▶ 0:02\"\n  Clickable \"foto.png\"\n", grid());
        // the server's quota (100 kB) refuses the next upload: it stays pending
        importPicked(device.pick("gross.png", new byte[150_000]));
        device.runSync();
        await(() -> Ui.has("↑ 1 ausstehend"));
        assertTrue(grid().startsWith("  Clickable \"gross.png\"\n"));
    }

    @Test
    public void viewerShowsTheImageSwipesAndZoomsOnDoubleTap() throws Exception {
        importPicked(device.pick("a.png", png(64, 48)), device.pick("b.png", png(48, 64)));
        press("a.png");
        await(() -> Ui.find("Image", "a.png") != null);
        // a.png is the older file, so it is second of two in the newest-first pager.
        assertEquals("2/2", node("Pager").value);
        // A double tap zooms to 2.5 times, and a second one resets the zoom, which drops the scale
        // from the dump.
        Ui.doubleTap("a.png");
        assertTrue(Ui.screen().contains("Image \"a.png\" x2.5"));
        Ui.doubleTap("a.png");
        assertTrue(Ui.screen().contains("Image \"a.png\"\n"));
        // The swipe moves to the newer b.png, page 1 of 2.
        Ui.swipe(-1);
        await(() -> Ui.find("Image", "b.png") != null);
        assertEquals("1/2", node("Pager").value);
        press("Zurück");
        assertTrue(has("FAB", "Importieren"));
    }

    @Test
    public void videoPlaysThroughTheDecryptingSource() throws Exception {
        importPicked(clip());
        press("clip.mp4");
        // The View node's extra is the media3 PlayerView.
        androidx.media3.common.Player player = ((androidx.media3.ui.PlayerView) node("View").extra).getPlayer();
        // The duration is known only once the player has read the file through the app's
        // decrypting source.
        await(() -> player.getDuration() != androidx.media3.common.C.TIME_UNSET);
        assertEquals(2000, player.getDuration());
        // Playback does not start on its own.
        assertFalse(player.getPlayWhenReady());
        press("Abspielen");
        assertTrue(player.getPlayWhenReady());
        assertFalse(Ui.has("Abspielen"));
        press("Zurück");
        // Leaving the viewer stops the player and returns it to idle.
        assertEquals(androidx.media3.common.Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void deletesASelectionAndOneItemFromTheViewer() throws Exception {
        importPicked(device.pick("a.png", png(8, 8)), device.pick("b.png", png(8, 8)), device.pick("c.png", png(8, 8)), device.pick("d.png", png(8, 8)));
        device.runSync();
        // A long press starts the selection and a plain press adds a second item; the FAB is
        // hidden while the selection lasts.
        Ui.longPress("a.png");
        press("b.png");
        assertTrue(Ui.screen().startsWith("TopBar\n  IconButton \"Auswahl aufheben\"\n  Text \"2 ausgewählt\"\n  IconButton \"Löschen\"\n"));
        assertFalse(Ui.has("Importieren"));
        press("IconButton", "Löschen");
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"2 Element(e) löschen?\"\n  Text \"Die Dateien werden für alle Mitglieder aus dem Vault entfernt. "
                + "Das lässt sich nicht rückgängig machen.\"\n  Button \"Löschen\"\n  Button \"Abbrechen\"\n"));
        press("Button", "Löschen");
        // The two oldest items remain, newest first.
        await(() -> grid().equals("  Clickable \"d.png\"\n  Clickable \"c.png\"\n"));
        device.runSync();
        press("d.png");
        press("IconButton", "Löschen");
        // From the viewer, the confirmation names the single file.
        assertTrue(Ui.has("„d.png“ wird für alle Mitglieder aus dem Vault entfernt."));
        press("Button", "Löschen");
        // The viewer moves on to the one remaining item, c.png, now 1 of 1.
        await(() -> Ui.find("Image", "c.png") != null);
        assertEquals("1/1", node("Pager").value);
        assertEquals(1, vm().keyBytesState.getValue().size());
    }

    @Test
    public void uploadsThenShowsASecondMembersItemAfterRefreshAndAnExpiredSessionReturnsToLogIn() throws Exception {
        importPicked(device.pick("a.png", png(8, 8)));
        device.runSync();
        await(() -> Ui.has("1 Elemente · synchronisiert"));
        String code = createInvite();
        // Snapshots the admin's device before a fresh install takes it over for the member.
        TestDevice.Saved annasPhone = device.save();
        VaultViewModel bert = device.freshInstall();
        done(bert.redeem(code, "bert", "geheim-bert"));
        done(bert.setupPin("1234"));
        bert.importUris(java.util.List.of(device.pick("von-bert.png", png(8, 8))));
        await(() -> bert.getSyncJob().isCompleted());
        // Uploads the member's file to the server.
        device.runSync();
        device.restore(annasPhone);
        // Refresh is pressed only once its button is enabled.
        await(() -> Ui.find("IconButton", "Aktualisieren").enabled);
        press("Aktualisieren");
        await(() -> Ui.has("von-bert.png"));
        assertEquals("  Clickable \"von-bert.png\"\n  Clickable \"a.png\"\n", grid());

        // Ends the admin's session on the server without the app knowing, so the next refresh is
        // rejected.
        new api.ApiClient(4, vm().getKeyRecord().session, false).request("logout", "POST", new org.json.JSONObject());
        await(() -> Ui.find("IconButton", "Aktualisieren").enabled);
        press("Aktualisieren");
        await(() -> has("Tab", "Anmelden"));
        // The rejected session sends the app back to log-in with this message.
        assertTrue(Ui.has("Sitzung ungültig – bitte neu anmelden"));
        assertEquals(VaultStage.Onboarding, vm().lockState.getValue());
    }

    @Test
    public void locks() throws Exception {
        press("Sperren");
        assertTrue(Ui.has("PIN eingeben"));
        // Locking drops the vault key from memory.
        assertNull(vm().getVaultKey());
        keypad("1234");
        await(() -> has("FAB", "Importieren"));
    }

    @Test
    public void accountScreenShowsNameQuotaAndMembers() throws Exception {
        importPicked(device.pick("a.png", png(8, 8)));
        device.runSync();
        bertJoins();
        press("Konto");
        await(() -> Ui.has("Mitglieder (2)"));
        // Matches quota progress from 1 to 99 percent, the used size in KB or B, and a member row
        // with a remove button that the admin's own row lacks.
        assertTrue(Ui.screen(), Ui.screen().matches("(?s)TopBar\n  IconButton \"Zurück\"\n  Text \"Konto\"\nText \"anna · Admin\"\nText \"Speicher\"\n"
                + "Progress = \"[1-9]\\d?%\"\nText \"[\\d,]+ [KB]+ von 97,7 KB belegt\"\nText \"Einladen\"\n.*Button \"Einladung erstellen\"\nText \"Mitglieder \\(2\\)\"\n"
                + "Text \"anna · Admin\"\nText \"bert\"\nIconButton \"Entfernen\"\nButton \"Von diesem Gerät abmelden\"\n.*"));
        press("Zurück");
        assertTrue(has("FAB", "Importieren"));
    }

    @Test
    public void createsAnInviteAndSharesAndCopiesIt() throws Exception {
        press("Konto");
        await(() -> Ui.has("Einladung erstellen"));
        press("Einladung erstellen");
        await(() -> node("Dialog") != null);
        // The only text containing a dash is the code.
        String code = Ui.find("Text", "-").text;
        assertTrue(code, code.matches("([A-Z2-7]{4}-){6}[A-Z2-7]{2}"));
        // The dialog shows the code with its validity and single-use note.
        assertTrue(Ui.screen().contains("Dialog\n  Text \"Einladungscode\"\n  Text \"" + code + "\"\n  Text \"Gültig für 7 Tage, nur einmal nutzbar."));
        press("Teilen");
        // "Teilen" opens a chooser whose EXTRA_INTENT is an ACTION_SEND with the code in its text.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Einladung teilen", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Einladung für Vault (https://vault.example):\n" + code, send.getStringExtra(Intent.EXTRA_TEXT));
        press("Kopieren");
        android.content.ClipboardManager clipboard = controller.get().getSystemService(android.content.ClipboardManager.class);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Back closes the invite dialog.
        assertTrue(Ui.back());
        assertFalse(Ui.has("Einladungscode"));
    }

    @Test
    public void removesAMember() throws Exception {
        bertJoins();
        press("Konto");
        await(() -> Ui.has("Mitglieder (2)"));
        // Only the member's row has a remove button, so this press is unambiguous.
        press("IconButton", "Entfernen");
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"bert entfernen?\"\n  Text \"bert verliert sofort den Zugriff auf den Server und muss neu "
                + "eingeladen werden.\"\n  Button \"Entfernen\"\n  Button \"Abbrechen\"\n"));
        press("Button", "Entfernen");
        // The member count drops to one and a confirmation message appears.
        await(() -> Ui.has("Mitglieder (1)") && Ui.has("bert entfernt"));
        assertFalse(has("IconButton", "Entfernen"));
    }

    @Test
    public void logsOut() throws Exception {
        press("Konto");
        await(() -> Ui.has("Von diesem Gerät abmelden"));
        // Logging out goes through a confirmation dialog first.
        press("Von diesem Gerät abmelden");
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"Abmelden?\"\n  Text \"Alle lokalen Daten auf diesem Gerät werden gelöscht. Noch nicht "
                + "hochgeladene Dateien gehen verloren. Zum erneuten Anmelden brauchst du dein Passwort.\"\n  Button \"Abmelden\"\n  Button \"Abbrechen\"\n"));
        press("Button", "Abmelden");
        await(() -> has("Tab", "Anmelden"));
        // After log-out the stored preferences are empty.
        assertTrue(vm().keyStore.prefs.getAll().isEmpty());
    }
}
