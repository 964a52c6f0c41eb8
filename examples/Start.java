import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;

import androidx.work.WorkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.vault3.TestDevice;
import de.talutah.vault.MainActivity;
import de.talutah.vault.data.SyncWorker;
import device.AndroidKeyStoreProvider;
import device.WorkManagerStart;
import standin.Ui;

/**
 * The app's start command (the host's part, not a test): MainActivity under Robolectric, talking to
 * the server at -Dvault.server. Reads commands from standard input and prints the screen after each:
 * show | press [Kind] TEXT | type LABEL = TEXT | pick FILE... | grant | unknown-sources [off] |
 * install-result ok|ask|fail [MESSAGE] | work | home | back | quit
 */
public final class Start {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(App.class).wasSuccessful() ? 0 : 1);
    }

    /** Robolectric runs code only inside its runner; this one "test" is the app's session. */
    @RunWith(RobolectricTestRunner.class)
    public static final class App {
        static final List<String> KINDS = List.of("Button", "Tab", "IconButton", "FAB", "Clickable", "Text");
        final Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller;
        long clock = System.currentTimeMillis();

        @Test
        public void run() throws Exception {
            AndroidKeyStoreProvider.install();
            WorkManagerStart.start(app);
            // Robolectric keeps install sessions per PackageInstaller object; asked first here, the app's threads share it.
            app.getPackageManager().getPackageInstaller();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            System.out.println("Vault app, server " + System.getProperty("vault.server"));
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                try {
                    command(line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
                } catch (RuntimeException e) {
                    System.out.println("! " + String.valueOf(e.getMessage()).split("\n")[0]);
                }
                settle();
            }
        }

        void command(String name, String arg) throws Exception {
            MainActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            switch (name) {
                case "show" -> { }
                case "press" -> {
                    String kind = arg.contains(" ") ? arg.substring(0, arg.indexOf(' ')) : "";
                    if (KINDS.contains(kind)) Ui.press(kind, arg.substring(kind.length() + 1));
                    else Ui.press(arg);
                }
                case "type" -> Ui.type(arg.substring(0, arg.indexOf('=')).trim(), arg.substring(arg.indexOf('=') + 1).trim());
                case "pick" -> {
                    // The picker's answer: the files, served as content://picked/<name> with name, size and type.
                    ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
                    if (picker == null) throw new IllegalStateException("no picker open");
                    Intent result = new Intent();
                    for (String path : arg.split(" ")) {
                        File file = new File(path);
                        Uri uri = TestDevice.INSTANCE.pick(file.getName(), Files.readAllBytes(file.toPath()));
                        if (result.getClipData() == null) result.setClipData(ClipData.newRawUri(null, uri));
                        else result.getClipData().addItem(new ClipData.Item(uri));
                    }
                    shadow.receiveResult(picker.intent, Activity.RESULT_OK, result);
                }
                case "grant" -> {
                    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                    if (request == null) throw new IllegalStateException("no permission asked");
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] granted = new int[request.requestedPermissions.length];
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
                case "unknown-sources" -> {
                    // The switch in the settings screen, then back from it to the app.
                    TestDevice.INSTANCE.allowUnknownSources(!arg.equals("off"));
                    ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
                    if (settings != null) shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
                }
                case "install-result" -> {
                    String status = arg.split(" ")[0];
                    TestDevice.INSTANCE.installResult(status.equals("ok") ? PackageInstaller.STATUS_SUCCESS
                            : status.equals("ask") ? PackageInstaller.STATUS_PENDING_USER_ACTION : PackageInstaller.STATUS_FAILURE,
                            status.equals("fail") ? (arg.contains(" ") ? arg.substring(5) : "INSTALL_FAILED_INVALID_APK") : null);
                    Intent confirm = status.equals("ask") ? shadowOf(app).getNextStartedActivity() : null;
                    if (confirm != null) System.out.println("(installer's confirmation open: " + confirm.getAction() + ")");
                }
                case "work" -> await(() -> WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker.TAG).get().stream().allMatch(w -> w.getState().isFinished()));
                case "home" -> controller.pause().stop().restart().resume();
                case "back" -> { if (!Ui.back()) throw new IllegalStateException("no dialog to close"); }
                default -> throw new IllegalStateException("unknown command; commands: show, press, type, pick, grant, unknown-sources, install-result, work, home, back, quit");
            }
        }

        interface Check { boolean done() throws Exception; }

        /** Lets the main looper run, its clock following the real one (countdowns), until check holds or 60 s pass. */
        void await(Check check) throws Exception {
            for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
                clock = now;
                if (check.done()) return;
            }
        }

        /** Waits while the app is busy (log-in, PIN, unlock) or imports and until the screen holds still (loading ends), then prints it. */
        void settle() throws Exception {
            await(() -> !controller.get().getViewModel().getBusyState().getValue() && controller.get().getViewModel().transferProgress.getValue() == null);
            String[] last = {Ui.screen()};
            long[] since = {System.currentTimeMillis()};
            await(() -> {
                if (!Ui.screen().equals(last[0])) { last[0] = Ui.screen(); since[0] = System.currentTimeMillis(); }
                return System.currentTimeMillis() - since[0] > 500;
            });
            String screen = Ui.screen();
            System.out.print(screen.isEmpty() ? "(nothing shown)\n" : screen);
        }
    }
}
