/*
 * Drives MainActivity under Robolectric the way a user would, pressing and typing through Ui and
 * asserting on its plain-text screen dumps. Each test gets a server on a free port in a new
 * temporary directory, and its address goes into "vault.server" before the activity is built, so
 * the activity's view model talks to that server; tearDown restores the old property. Helpers
 * mirror user steps: redeem fills the invite tab, keypad types digits and then OK, unlock waits
 * until busy clears, and registerAdmin chains these into a first admin with PIN 1234. await keeps
 * idling the main looper until a condition holds, which gives background work time to post its
 * results.
 */
package de.talutah.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;

import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.vault3.NoEvent;
import app.vault3.TestDevice;
import app.vault3.VaultStage;
import app.vault3.VaultViewModel;
import device.AndroidKeyStoreProvider;
import device.WorkManagerStart;
import server.VaultServer;
import standin.Ui;

/** Start, registering, log-in, PIN setup and unlock, the app update and the notification prompt through MainActivity and the stand-in's press and type, with a fresh server each test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    VaultServer server;
    /**
     * Holds the value that System.setProperty replaced, null when there was none, for tearDown.
     */
    String previousServer;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        WorkManagerStart.start(RuntimeEnvironment.getApplication());
        // Robolectric keeps install sessions per PackageInstaller object; asked first here, the app's threads share it.
        RuntimeEnvironment.getApplication().getPackageManager().getPackageInstaller();
        // Port 0 lets the system pick a free port, which server.port() then reports.
        server = VaultServer.start(Files.createTempDirectory("vault-server").toFile(), 0);
        previousServer = System.setProperty("vault.server", "http://127.0.0.1:" + server.port());
        // setup runs create, start and resume, so the first screen is composed before each test
        // body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
        if (previousServer == null) System.clearProperty("vault.server");
        else System.setProperty("vault.server", previousServer);
    }

    /**
     * Reads from the current controller, so after a test replaces the activity this returns the
     * new activity's view model.
     */
    VaultViewModel viewModel() { return controller.get().getViewModel(); }

    /** Lets the main looper and background work run until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 30 seconds and fails with the screen dump taken at the
        // moment of the timeout.
        for (long end = System.currentTimeMillis() + 30000; ; Thread.sleep(20)) {
            // Idling runs the main-thread work that background jobs posted, so their results reach
            // state and screen before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on:\n" + Ui.screen());
        }
    }

    static void awaitText(String text) throws InterruptedException { await(() -> Ui.has(text)); }

    static void keypad(String pin) {
        // Each digit is a keypad button labelled with that digit, and OK submits the entry.
        for (char digit : pin.toCharArray()) Ui.press(String.valueOf(digit));
        Ui.press("OK");
    }

    void redeem(String code, String user, String password) throws InterruptedException {
        Ui.press("Tab", "Einladung einlösen");
        Ui.type("Einladungscode", code);
        Ui.type("Benutzername", user);
        Ui.type("Passwort", password);
        Ui.type("Passwort wiederholen", password);
        Ui.press("Button", "Konto erstellen");
        // Busy clears once the request ends, whether it succeeded or posted an error, so tests
        // check the outcome afterwards.
        await(() -> !viewModel().getBusyState().getValue());
    }

    void reset() throws InterruptedException {
        viewModel().reset();
        // The invite tab's label shows that the onboarding screen is back.
        await(() -> Ui.has("Einladung einlösen"));
    }

    void unlock(String pin) throws InterruptedException {
        keypad(pin);
        await(() -> !viewModel().getBusyState().getValue());
    }

    /** Redeems the setup code as anna and sets the PIN 1234. */
    void registerAdmin() throws InterruptedException {
        redeem(server.setupCode(), "anna", "geheim123");
        // The first keypad entry sets the PIN; unlock then types it again as the confirmation and
        // waits for the result.
        keypad("1234");
        unlock("1234");
        assertEquals(VaultStage.Unlocked, viewModel().lockState.getValue());
    }

    @Test
    public void opensOnLogInAndChecksTheFields() {
        // The exact start screen: the log-in tab is selected and the fields are empty.
        assertEquals("Text \"Tresor\"\nTab \"Anmelden\" (selected)\nTab \"Einladung einlösen\"\nTextField \"Benutzername\" = \"\"\n"
                + "TextField \"Passwort\" = \"\"\nButton \"Anmelden\"\n", Ui.screen());
        // " ab " has four characters, yet the minimum-3 message appears, so the name is trimmed to
        // "ab" before the check.
        Ui.type("Benutzername", " ab ");
        Ui.press("Button", "Anmelden");
        assertTrue(Ui.has("Benutzername: mindestens 3 Zeichen"));
        Ui.press("Tab", "Einladung einlösen");
        assertTrue(Ui.screen().contains("Tab \"Einladung einlösen\" (selected)\nTextField \"Einladungscode\" = \"\"\n"));
        // Each press below fixes one fault and reveals the next check: the password length ("kurz"
        // has 4 of the 8 characters needed), then the mismatched repeat, then the missing code.
        Ui.type("Benutzername", "anna");
        Ui.type("Passwort", "kurz");
        Ui.press("Button", "Konto erstellen");
        assertTrue(Ui.has("Passwort: mindestens 8 Zeichen"));
        Ui.type("Passwort", "geheim123");
        Ui.press("Button", "Konto erstellen");
        assertTrue(Ui.has("Passwörter stimmen nicht überein"));
        Ui.type("Passwort wiederholen", "geheim123");
        Ui.press("Button", "Konto erstellen");
        assertTrue(Ui.has("Einladungscode fehlt"));
        Ui.type("Einladungscode", "abcd");
        // A code typed in lower case is shown in upper case.
        assertEquals("ABCD", Ui.find("Einladungscode").value);
    }

    @Test
    public void registersWithTheSetupCodeAndSetsThePin() throws Exception {
        // A two-group code fails the format check before any redeem.
        redeem("ABCD-EFGH", "anna", "geheim123");
        assertTrue(Ui.has("Code hat das falsche Format"));
        redeem(server.setupCode(), "anna", "geheim123");
        assertTrue(Ui.has("PIN festlegen"));
        // Two digits fall below the 4-digit minimum.
        keypad("12");
        assertTrue(Ui.has("Mindestens 4 Ziffern"));
        keypad("1234");
        assertTrue(Ui.has("PIN wiederholen"));
        // A mismatched repeat sends the user back to the first PIN step.
        keypad("1235");
        assertTrue(Ui.has("PINs stimmen nicht überein – nochmal von vorn"));
        assertTrue(Ui.has("PIN festlegen"));
        keypad("1234");
        unlock("1234");
        assertEquals(VaultStage.Unlocked, viewModel().lockState.getValue());
        assertTrue(viewModel().getKeyRecord().admin);
    }

    @Test
    public void registersWithAMemberCodeOnce() throws Exception {
        registerAdmin();
        // createInvite is a suspend function, so Java calls it through runBlocking and passes the
        // continuation itself.
        String code = (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel().createInvite((kotlin.coroutines.Continuation<? super String>) cont));
        // Back to onboarding on the same device, to redeem as another user.
        reset();
        redeem(code, "bert", "passwort1");
        assertTrue(Ui.has("PIN festlegen"));
        reset();
        redeem(code, "carl", "passwort2");
        // The second redeem of the same code is refused.
        assertTrue(Ui.has("Code ungültig, abgelaufen oder schon benutzt"));
    }

    @Test
    public void logsInOnAFreshInstall() throws Exception {
        registerAdmin();
        reset();
        Ui.type("Benutzername", "anna");
        Ui.type("Passwort", "falsch123");
        Ui.press("Button", "Anmelden");
        // The wrong password shows an error and leaves the form open for another try.
        awaitText("Benutzername oder Passwort falsch");
        Ui.type("Passwort", "geheim123");
        Ui.press("Button", "Anmelden");
        // A log-in leads to PIN setup, and the new PIN may differ from the one set at
        // registration.
        awaitText("PIN festlegen");
        keypad("4321");
        unlock("4321");
        assertEquals(VaultStage.Unlocked, viewModel().lockState.getValue());
    }

    @Test
    public void unlocksAfterRestartWithSharedFileThenLocksOutAndAsksForNotificationsOnce() throws Exception {
        registerAdmin();
        String prompt = "android.permission.POST_NOTIFICATIONS";
        // Registering asked for the notification permission.
        assertEquals(prompt, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        controller.pause().stop().destroy();
        Uri shared = TestDevice.INSTANCE.pick("foto.png", new byte[] {1, 2, 3});
        // The second start carries a shared file in an ACTION_SEND intent, as another app's share
        // would.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared)).setup();
        // The shared file waits as pending while the vault is locked.
        assertEquals(List.of(shared), viewModel().getPendingUris());
        assertTrue(Ui.has("Tresor gesperrt"));
        unlock("9999");
        // One wrong PIN leaves four attempts.
        assertTrue(Ui.has("Falsche PIN – noch 4 Versuch(e) bis zur Sperre"));
        unlock("1234");
        assertEquals(VaultStage.Unlocked, viewModel().lockState.getValue());
        // After unlock the pending file is imported and the pending list empties.
        await(() -> viewModel().getPendingUris().isEmpty());
        // This start makes no second permission request.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        // Sending the activity to the background locks the vault.
        controller.pause().stop();
        awaitText("Tresor gesperrt");
        // Five wrong PINs lock out the keypad, whose digit buttons are then disabled.
        for (int i = 0; i < 5; i++) unlock("0000");
        assertTrue(Ui.has("Zu viele Fehlversuche"));
        assertTrue(Ui.has("Gesperrt – noch "));
        assertTrue(Ui.screen().contains("Button \"1\" (disabled)"));
    }

    /** Restarts the app and unlocks it; a new view model checks for an update again. */
    void restartAndUnlock() throws InterruptedException {
        controller.pause().stop().destroy();
        // A new activity brings a new view model, which checks for an update again.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        unlock("1234");
    }

    @Test
    public void offersAnUpdateLaterThenInstallsItOrShowsTheFailure() throws Exception {
        server.stop();
        // This server serves a 100,000-byte update payload and offers version 2.0.
        server = TestDevice.INSTANCE.startServer(new byte[100_000]);
        registerAdmin();
        awaitText("Update verfügbar");
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"Update verfügbar\"\n  Text \"Version 2.0 ist da. Jetzt installieren?\"\n"
                + "  Button \"Installieren\"\n  Button \"Später\"\n"));
        // "Später" dismisses the offer and resets the event to NoEvent.
        Ui.press("Später");
        assertEquals(NoEvent.INSTANCE, viewModel().getNavigationEvent().getValue());
        restartAndUnlock();
        awaitText("Version 2.0 ist da. Jetzt installieren?");
        Ui.press("Installieren");
        // not allowed yet: the settings page, switched on there, then back to the app
        ShadowActivity.IntentForResult settings = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.intent.getAction());
        TestDevice.INSTANCE.allowUnknownSources(true);
        // The permission is granted but the page returns RESULT_CANCELED, and the install still
        // goes on, so the app checks the permission again rather than the result code.
        shadowOf(controller.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // the installer asks the user first; the download's dialog stays meanwhile
        TestDevice.INSTANCE.installResult(PackageInstaller.STATUS_PENDING_USER_ACTION, null);
        // The install session is created for the app's own package.
        assertEquals("de.talutah.vault", controller.get().getPackageManager().getPackageInstaller().getAllSessions().get(0).getAppPackageName());
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"Update wird geladen\"\n  Progress = \"100%\"\n"));
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Success closes the dialog and clears the event.
        TestDevice.INSTANCE.installResult(PackageInstaller.STATUS_SUCCESS, null);
        assertFalse(Ui.has("Update wird geladen"));
        assertEquals(NoEvent.INSTANCE, viewModel().getNavigationEvent().getValue());
        // the next start offers it again; installs are allowed now, and this one fails
        restartAndUnlock();
        awaitText("Update verfügbar");
        Ui.press("Installieren");
        // A failure shows the installer's message in its own dialog until OK is pressed.
        TestDevice.INSTANCE.installResult(PackageInstaller.STATUS_FAILURE, "INSTALL_FAILED_INVALID_APK");
        assertTrue(Ui.screen().endsWith("Dialog\n  Text \"Update fehlgeschlagen\"\n  Text \"INSTALL_FAILED_INVALID_APK\"\n  Button \"OK\"\n"));
        Ui.press("OK");
        assertEquals(NoEvent.INSTANCE, viewModel().getNavigationEvent().getValue());
    }
}
