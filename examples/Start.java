/*
 * Runs MainActivity under Robolectric as an interactive session. main hands the nested App class
 * to JUnit, and App's single run method builds the activity, then reads one command per line from
 * standard input and dispatches it through command. The fields controller, outside, asked,
 * clipboard and clock carry state from one command to the next. outside holds the screen the app
 * launched: handedOut sets it and answer clears it, so a command that answers a picker, settings
 * or installer needs the matching action there. After each command, settle advances the main
 * looper through await, prints the screen once it stops changing, and then reports started
 * intents, permission requests and clipboard changes.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.work.WorkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.vault3.TestDevice;
import de.talutah.vault.MainActivity;
import de.talutah.vault.data.SyncWorker;
import device.AndroidKeyStoreProvider;
import device.WorkManagerStart;
import standin.Ui;

/**
 * The app's start command (the host's part, not a test): MainActivity under Robolectric, talking to
 * the server at -Dvault.server. Reads commands from standard input and prints the screen after each:
 * show | press [Kind] TEXT | long-press TEXT | double-tap TEXT | swipe N | type LABEL = TEXT | pick FILE... |
 * share FILE... | grant | unknown-sources [off] | install-result ok|ask|fail [MESSAGE] | work | home | back | quit.
 * After the screen it prints what the app handed out (started activities, a permission asked for, the clipboard).
 */
public final class Start {
    public static void main(String[] args) {
        // The exit status is 0 only when the one test finishes without failure. RuntimeExceptions
        // from a command are caught inside run, but a checked exception, such as an IOException
        // from reading a file in serve, ends the session with status 1.
        System.exit(new JUnitCore().run(App.class).wasSuccessful() ? 0 : 1);
    }

    /** Robolectric runs code only inside its runner; this one "test" is the app's session. */
    @RunWith(RobolectricTestRunner.class)
    public static final class App {
        /**
         * These are the kinds press accepts as a leading word; any other first word is part of the
         * text. For example, "press Tab Files" calls Ui.press("Tab", "Files"), while "press Open
         * file" calls Ui.press("Open file").
         */
        static final List<String> KINDS = List.of("Button", "Tab", "IconButton", "FAB", "Clickable", "Text");
        final Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller;
        /**
         * This is looper time already applied. await advances the main looper by now minus clock,
         * so the first step covers the time since the App object was built.
         */
        long clock = System.currentTimeMillis();
        /** The outside screen the app started and that covers it (picker, chooser, settings, installer's confirmation). */
        Intent outside;
        /**
         * The request last printed by handedOut. It is compared by identity, so the same request
         * object is printed once.
         */
        ShadowActivity.PermissionsRequest asked;
        /**
         * The clipboard text last printed, or null when the clip was absent or empty; any
         * difference from it is printed.
         */
        String clipboard;

        @Test
        public void run() throws Exception {
            // These run before buildActivity(...).setup() drives the activity up to resumed, so
            // they are in place for anything the activity does while it is created.
            AndroidKeyStoreProvider.install();
            WorkManagerStart.start(app);
            // Robolectric keeps install sessions per PackageInstaller object; asked first here, the app's threads share it.
            app.getPackageManager().getPackageInstaller();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            System.out.println("Vault app, server " + System.getProperty("vault.server"));
            // The first screen is printed before any command is read.
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // The loop reads until end of input or "quit". Blank lines are skipped, and every
            // other line is echoed with a "> " prefix before it runs.
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                await(() -> true); // the time spent waiting for the command passes before it, not after
                try {
                    // The line is split at its first space. For example, "type PIN = 1234" gives
                    // the name "type" and the arg "PIN = 1234"; a line with no space gets an empty
                    // arg.
                    command(line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
                } catch (RuntimeException e) {
                    // Only the first line of the message is printed after "! ", and the session
                    // goes on. String.valueOf turns a null message into the text "null".
                    System.out.println("! " + String.valueOf(e.getMessage()).split("\n")[0]);
                }
                // This also runs after a failed command, so the screen is printed every time.
                settle();
            }
        }

        /**
         * command runs one command against the current activity and its shadow. Commands that
         * answer an outside screen go through answer, which throws when outside does not hold an
         * expected action.
         */
        void command(String name, String arg) throws Exception {
            MainActivity activity = controller.get();
            ShadowActivity shadow = shadowOf(activity);
            // The user comes back from the share sheet with the next command.
            if (outside != null && Intent.ACTION_CHOOSER.equals(outside.getAction())) answer("chooser", Intent.ACTION_CHOOSER).resume();
            switch (name) {
                case "show" -> { }
                case "press" -> {
                    // A kind can be split off only when the arg contains a space.
                    // substring(kind.length() + 1) then drops the kind together with its space.
                    String kind = arg.contains(" ") ? arg.substring(0, arg.indexOf(' ')) : "";
                    if (KINDS.contains(kind)) Ui.press(kind, arg.substring(kind.length() + 1));
                    else Ui.press(arg);
                }
                case "long-press" -> Ui.longPress(arg);
                case "double-tap" -> Ui.doubleTap(arg);
                case "swipe" -> Ui.swipe(Integer.parseInt(arg));
                // Without "=", indexOf returns -1 and substring(0, -1) throws; the loop prints
                // that as an error.
                case "type" -> Ui.type(arg.substring(0, arg.indexOf('=')).trim(), arg.substring(arg.indexOf('=') + 1).trim());
                case "pick" -> {
                    // The picker's answer: the files, served as content://picked/<name> with name, size and type.
                    Intent result = new Intent();
                    // Each path becomes one ClipData item. The first path creates the clip and
                    // later ones are added to it, so several files arrive in one result.
                    for (String path : arg.split(" ")) {
                        Uri uri = serve(path);
                        if (result.getClipData() == null) result.setClipData(ClipData.newRawUri(null, uri));
                        else result.getClipData().addItem(new ClipData.Item(uri));
                    }
                    // The picker intent is saved before answer clears outside, because
                    // receiveResult has to be given the intent that asked for the result.
                    Intent picker = outside;
                    // Either the image picker or the document picker is accepted as the open
                    // screen.
                    answer("picker", MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_OPEN_DOCUMENT);
                    shadow.receiveResult(picker, Activity.RESULT_OK, result);
                    controller.resume();
                }
                case "share" -> {
                    // What the system sends when another app shares these files: ACTION_SEND for one, ACTION_SEND_MULTIPLE for several.
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (String path : arg.split(" ")) uris.add(serve(path));
                    Intent send = uris.size() == 1 ? new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.get(0))
                            .setType(app.getContentResolver().getType(uris.get(0)))
                            : new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris).setType("*/*");
                    // The share is delivered through newIntent, as to an activity that is already
                    // running.
                    controller.newIntent(send);
                }
                case "grant" -> {
                    // Only the most recent request is answered, and it is answered even if it was
                    // granted before.
                    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                    if (request == null) throw new IllegalStateException("no permission asked");
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so
                    // every requested permission is reported as granted.
                    int[] granted = new int[request.requestedPermissions.length];
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
                case "unknown-sources" -> {
                    // The switch in the settings screen, then back from it to the app.
                    TestDevice.INSTANCE.allowUnknownSources(!arg.equals("off"));
                    Intent settings = outside;
                    if (settings != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.getAction())) {
                        answer("settings", Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        // The settings screen returns RESULT_CANCELED with no data.
                        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
                        controller.resume();
                    }
                }
                case "install-result" -> {
                    String status = arg.split(" ")[0];
                    // "ok" maps to STATUS_SUCCESS, "ask" to STATUS_PENDING_USER_ACTION, and
                    // anything else to STATUS_FAILURE. Only "fail" carries a message: the text
                    // after "fail " (substring(5)), or INSTALL_FAILED_INVALID_APK when none is
                    // given.
                    TestDevice.INSTANCE.installResult(status.equals("ok") ? PackageInstaller.STATUS_SUCCESS
                            : status.equals("ask") ? PackageInstaller.STATUS_PENDING_USER_ACTION : PackageInstaller.STATUS_FAILURE,
                            status.equals("fail") ? (arg.contains(" ") ? arg.substring(5) : "INSTALL_FAILED_INVALID_APK") : null);
                    // An answer from the installer's confirmation closes it.
                    if (!status.equals("ask") && outside != null && CONFIRM_INSTALL.equals(outside.getAction()))
                        answer("installer's confirmation", CONFIRM_INSTALL).resume();
                }
                // This waits up to 60 s until every work item tagged SyncWorker.TAG has finished.
                // With no such work, allMatch is true at once.
                case "work" -> await(() -> WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker.TAG).get().stream().allMatch(w -> w.getState().isFinished()));
                case "home" -> {
                    // Any outside screen is closed first, whatever its action. Then the app goes
                    // through pause, stop, restart and resume.
                    if (outside != null) answer("outside screen", outside.getAction()).resume();
                    controller.pause().stop().restart().resume();
                }
                // Ui.back returns false when there is nothing to close, and that becomes an error
                // line.
                case "back" -> { if (!Ui.back()) throw new IllegalStateException("no dialog to close"); }
                default -> throw new IllegalStateException("unknown command; commands: show, press, long-press, double-tap, swipe, type, "
                        + "pick, share, grant, unknown-sources, install-result, work, home, back, quit");
            }
        }

        /**
         * These actions are compared as plain strings. REQUEST_PERMISSIONS keeps the permission
         * prompt out of the outside screens in handedOut.
         */
        static final String CONFIRM_INSTALL = "android.content.pm.action.CONFIRM_INSTALL";
        static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

        /** Closes the outside screen covering the app, which must be one of these (by action); the app restarts. */
        ActivityController<MainActivity> answer(String what, String... actions) {
            // The open screen must match one of the given actions. Clearing outside and restarting
            // the activity is the first half of coming back; callers chain resume on the returned
            // controller.
            if (outside == null || !List.of(actions).contains(outside.getAction())) throw new IllegalStateException("no " + what + " open");
            outside = null;
            return controller.restart();
        }

        /**
         * A file from disk served like the picker's files (content://picked/NAME). A video's length is registered with
         * the media retriever, read from the file's MP4 header as the phone's retriever would.
         */
        Uri serve(String path) throws Exception {
            File file = new File(path);
            // The whole file is read into memory and handed to TestDevice under its bare file
            // name.
            byte[] bytes = Files.readAllBytes(file.toPath());
            Uri uri = TestDevice.INSTANCE.pick(file.getName(), bytes);
            String type = app.getContentResolver().getType(uri);
            // Only files whose resolved type starts with video/ are parsed. A missing or
            // unreadable header gives -1, and then no metadata is added.
            long millis = type != null && type.startsWith("video/") ? mp4Duration(ByteBuffer.wrap(bytes)) : -1;
            // The duration is stored as millisecond text under METADATA_KEY_DURATION for this
            // URI's data source.
            if (millis >= 0) ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            return uri;
        }

        /** The length in ms that an MP4 file's movie header (moov, then mvhd: time scale, duration) gives; -1 without one. */
        static long mp4Duration(ByteBuffer b) {
            // The loop walks boxes from the start of the buffer. Each box begins with a 4-byte
            // big-endian size (the ByteBuffer default order) and a 4-byte type. The walk stops
            // when fewer than 8 bytes remain before end.
            for (int pos = 0, end = b.limit(); pos + 8 <= end; ) {
                // The size is read unsigned, so values above 2^31 stay positive.
                long size = b.getInt(pos) & 0xffffffffL;
                int type = b.getInt(pos + 4);
                if (type == 0x6d6f6f76) { // moov: its boxes follow
                    // Entering moov narrows end to the box's own extent, so the search stays
                    // inside it. A size under 8 leaves end unchanged.
                    if (size >= 8) end = (int) Math.min(end, pos + size);
                    pos += 8;
                } else if (type == 0x6d766864 && pos + 40 <= end) { // mvhd, version 0 or 1
                    // The byte at pos+8 selects the layout. With version 1, the time scale is at
                    // +28 and a 64-bit duration at +32; otherwise the scale is at +20 and a 32-bit
                    // duration at +24. For example, scale 600 and duration 3000 give 3000*1000/600
                    // = 5000 ms.
                    boolean wide = b.get(pos + 8) == 1;
                    long scale = b.getInt(pos + (wide ? 28 : 20)) & 0xffffffffL;
                    long duration = wide ? b.getLong(pos + 32) : b.getInt(pos + 24) & 0xffffffffL;
                    // A zero time scale gives -1 instead of dividing by zero.
                    return scale == 0 ? -1 : duration * 1000 / scale;
                } else {
                    // A size under 8, including 0, cannot move the walk forward, so the search
                    // ends with -1.
                    if (size < 8) return -1;
                    pos += size;
                }
            }
            return -1;
        }

        /**
         * Prints what the app handed to the outside since the last look: activities it started (an outside screen
         * covers the app: it is stopped), a permission it asked for, and the clipboard's text when it changed.
         */
        void handedOut() {
            List<Intent> started = new ArrayList<>();
            // Every queued started activity is drained. Adding each one at index 0 reverses the
            // order in which they come off the queue.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; )
                // The permission prompt is a dialog over the app (printed below), not a screen that covers it.
                if (!REQUEST_PERMISSIONS.equals(intent.getAction())) started.add(0, intent);
            for (Intent intent : started) {
                if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                    Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                    System.out.println("-> chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": \""
                            + (target == null ? "" : target.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\\n")) + "\"");
                } else {
                    System.out.println("-> started " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
                }
                // Only the first outside screen pauses and stops the app; later ones just replace
                // outside.
                if (outside == null) controller.pause().stop();
                outside = intent;
            }
            // A new request object is printed even when it asks for the same permissions as the
            // last one.
            ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            if (request != null && request != asked) System.out.println("-> asked for permission " + String.join(", ", request.requestedPermissions));
            asked = request;
            ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
            // Only the first clip item's text counts. An absent or empty clip counts as null.
            String text = clip == null || clip.getItemCount() == 0 ? null : String.valueOf(clip.getItemAt(0).getText());
            // Objects.equals covers null on either side. A cleared clipboard after some text
            // prints clipboard: "null".
            if (!Objects.equals(text, clipboard)) System.out.println("-> clipboard: \"" + text + "\"");
            clipboard = text;
        }

        interface Check { boolean done() throws Exception; }

        /** Lets the main looper run, its clock following the real one (countdowns), until check holds or 60 s pass. */
        void await(Check check) throws Exception {
            // This polls every 20 ms for at most 60 s. When the time runs out it returns without
            // error, and the caller goes on with whatever state there is.
            for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                long now = System.currentTimeMillis();
                // The looper is advanced by exactly the real time since the last step. For
                // example, after a 20 ms sleep, tasks posted up to 20 ms ahead run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
                clock = now;
                // check runs after idling, so it sees what the looper just ran.
                if (check.done()) return;
            }
        }

        /**
         * This returns the screen text with every " (word, m:ss / m:ss)" group removed. For
         * example, " (Paused, 0:03 / 0:10)" drops out, so a moving playback position does not
         * count as a change.
         */
        static String still() { return Ui.screen().replaceAll(" \\(\\w+, [-:0-9]+ / [-:0-9]+\\)", ""); }

        /** Waits while the app is busy (log-in, PIN, unlock) or imports and until the screen holds still (loading ends), then prints it. */
        void settle() throws Exception {
            // The first wait lasts until the view model reports not busy and transferProgress is
            // null.
            await(() -> !controller.get().getViewModel().getBusyState().getValue() && controller.get().getViewModel().transferProgress.getValue() == null);
            // A playing video's position moves on; the screen holds still when all else does.
            String[] last = {still()};
            long[] since = {System.currentTimeMillis()};
            await(() -> {
                if (!still().equals(last[0])) { last[0] = still(); since[0] = System.currentTimeMillis(); }
                // The screen counts as still once its text has been unchanged for more than 500
                // ms; each change restarts the count.
                return System.currentTimeMillis() - since[0] > 500;
            });
            String screen = Ui.screen();
            // The full screen is printed, positions included; an empty screen prints "(nothing
            // shown)".
            System.out.print(screen.isEmpty() ? "(nothing shown)\n" : screen);
            handedOut();
        }
    }
}
