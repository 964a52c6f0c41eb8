/*
 * Gathers one-line forwarders, a byte-size formatter and the account screen. The account screen
 * collects the account info and keeps four remembered states: invite busy, invite code, member to
 * remove, and the log-out flag. It also starts LoadVaultCoroutine and shows each dialog only while
 * its state holds a value: an invite code, a member name, or true for log-out. Every dialog gets a
 * FixedStateSetter over its own state.
 */
package n0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mixed: kotlin.Result.Failure (q createFailure), InputStream.copyTo (n), rememberSaveable (K), the account screen (a) and the
 * app's sampled bitmap decoding (r), byte sizes as text (w).
 */
public final class c_2 {
    private c_2() {}

    public static Object q(Throwable exception) { return new i3.j_2(exception); }

    /**
     * Returns the number of bytes copied, as copyTo reports it.
     */
    public static long n(InputStream input, OutputStream output, int bufferSize) throws IOException { return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize); }

    public static Bitmap r(int maxSize, byte[] bytes) { return util.ResultHelper.decodeSampledBitmap(maxSize, bytes); }

    public static Object K(Object[] inputs, Object saver, Function0 init, L.p_2 composer, int changed, int defaults) { return standin.MixedUi.rememberSaveable(inputs, saver, init, composer, changed, defaults); }

    /** A byte count as text, e.g. 512 B, 1,5 KB, 2,0 GB. */
    public static String w(long bytes) {
        // Counts below 1024 are shown as whole bytes, with no decimal.
        if (bytes < 1024) return bytes + " B";
        double value = bytes;
        // unit starts at -1, so the first division selects index 0, KB.
        int unit = -1;
        // Example: 1536 is divided once, giving 1.5 with unit 0, which prints "1,5 KB". The unit <
        // 3 bound stops at TB, so 1024^5 bytes print as "1024,0 TB".
        while (value >= 1024 && unit < 3) { value /= 1024; unit++; }
        // Locale.GERMAN makes the comma the decimal sign.
        return String.format(java.util.Locale.GERMAN, "%.1f %s", value, new String[] {"KB", "MB", "GB", "TB"}[unit]);
    }

    /**
     * The account screen: top bar with back, the account (VaultContent, loaded by LoadVaultCoroutine), and the dialogs for
     * a new invite code (share, copy), removing a member and logging out.
     */
    public static void a(app.vault3.VaultViewModel viewModel, Function1 onShare, Function0 onBack, L.p_2 composer, int changed) {
        composer.Q(-19300000);
        android.content.Context context = (android.content.Context) standin.Elements.context(composer);
        // The scope is created once through remember and handed to VaultContent for its
        // coroutines.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) standin.Elements.remember(null, () -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(composer.composition().scope().getCoroutineContext()), composer);
        L.b0_2 info = standin.Elements.collect(viewModel.getAccountInfo(), composer);
        L.b0_2 inviteBusy = state(Boolean.FALSE, composer), code = state(null, composer), memberToRemove = state(null, composer),
                logoutDialog = state(Boolean.FALSE, composer);
        standin.Elements.launchedEffect(viewModel, new app.vault3.LoadVaultCoroutine(viewModel, null), composer);
        standin.Elements.scaffold(T.f_2.b(-2111966504, new app.vault3.VaultScaffold(onBack, 1), composer), null, null,
                T.f_2.b(-597272348, new app.vault3.VaultContent(scope, viewModel, info, inviteBusy, code, memberToRemove, logoutDialog), composer), composer);
        // A non-null code opens the invite dialog, whose share and copy actions are built from
        // that code.
        String invite = (String) code.getValue();
        if (invite != null) {
            standin.Elements.dialog(new app.vault3.FixedStateSetter(code, 13), T.f_2.b(-19175397, new app.vault3.AccessDialogContent(onShare, 0, invite), composer),
                    T.f_2.b(-19168516, new app.vault3.AccessDialogContent(context, 1, invite), composer), app.vault3.NavRoutes.routeEight,
                    T.f_2.b(-625657022, new app.vault3.InviteInfoContent(invite, 1), composer), composer);
        }
        String member = (String) memberToRemove.getValue();
        // A non-null member name opens the removal dialog for that member.
        if (member != null) {
            standin.Elements.dialog(new app.vault3.FixedStateSetter(memberToRemove, 4), T.f_2.b(-19149356, new app.vault3.ListItemContent(viewModel, member, memberToRemove, 0), composer),
                    T.f_2.b(-19141978, new app.vault3.AccountDialogContent(memberToRemove, 0), composer),
                    T.f_2.b(-19141979, new app.vault3.InviteInfoContent(member, 2), composer),
                    T.f_2.b(-19141980, new app.vault3.InviteInfoContent(member, 3), composer), composer);
        }
        if ((Boolean) logoutDialog.getValue()) {
            standin.Elements.dialog(new app.vault3.FixedStateSetter(logoutDialog, 5), T.f_2.b(-964913460, new app.vault3.AccessDialogContent(viewModel, 2, logoutDialog), composer),
                    T.f_2.b(-964906392, new app.vault3.AccountDialogContent(logoutDialog, 1), composer), app.vault3.NavRoutes.routeThirteen,
                    app.vault3.NavRoutes.routeFourteen, composer);
        }
        L.r0_2 end = composer.r();
        if (end != null) end.d = new app.vault3.VaultScreenLambda(viewModel, onShare, onBack, changed);
    }

    /**
     * Each call remembers its own state holder, starting at initial. All four dialog states above
     * are made this way.
     */
    private static L.b0_2 state(Object initial, L.p_2 composer) {
        return (L.b0_2) standin.Elements.remember(null, () -> L.d_2.K(initial, null), composer);
    }
}
