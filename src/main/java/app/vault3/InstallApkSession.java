/*
 * Installs an APK file over this app inside a coroutine, using Android's PackageInstaller session
 * API. It opens a full-install session tied to the app's own package name and writes the file into
 * it under the name vault.apk. The copy runs by passing the file's input stream, the session's
 * output stream and 8192 to n0.c_2.n. It then syncs and closes the stream and commits the session,
 * with the result going as a broadcast to InstallReceiver. The input stream, output stream and
 * session are closed on both success and failure.
 */
package app.vault3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import de.talutah.vault.update.InstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InstallApkSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel host;
    public final File apkFile;

    public InstallApkSession(VaultViewModel host, File apkFile, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.apkFile = apkFile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            Context context = this.host.applicationContext();
            File apk = this.apkFile;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apk, "apk");
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
            // The written APK replaces the whole package.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // Ties the session to this app's own package name, so the platform rejects an APK for
            // a different package.
            params.setAppPackageName(context.getPackageName());
            int i = Build.VERSION.SDK_INT;
            // B1.a_2.o is applied to the parameters only on Android 12 (API 31) and later.
            if (i >= Build.VERSION_CODES.S) {
                B1.a_2.o(params);
            }
            int createSession = packageInstaller.createSession(params);
            PackageInstaller.Session openSession = packageInstaller.openSession(createSession);
            try {
                // The write starts at offset 0 and declares the file's full length up front.
                OutputStream openWrite = openSession.openWrite("vault.apk", 0L, apk.length());
                try {
                    FileInputStream fileInputStream = new FileInputStream(apk);
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(openWrite);
                        n0.c_2.n(fileInputStream, openWrite, 8192);
                    } catch (Throwable copyError) {
                        try {
                            throw copyError;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileInputStream, copyError);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
                    // fsync runs after the input is fully copied and closed, but before the output
                    // stream is closed, so the bytes reach the session before commit.
                    openSession.fsync(openWrite);
                } catch (Throwable writeError) {
                    try {
                        throw writeError;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(openWrite, writeError);
                    }
                }
                // The session stream is closed before commit, which PackageInstaller requires for
                // every stream it opened.
                kotlin.io.CloseableKt.closeFinally(openWrite, null);
                // FLAG_MUTABLE on Android 12+, always FLAG_UPDATE_CURRENT
                PendingIntent broadcast = PendingIntent.getBroadcast(context, createSession, new Intent(context, InstallReceiver.class), (i >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT);
                openSession.commit(broadcast.getIntentSender());
            } catch (Throwable sessionError) {
                try {
                    throw sessionError;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(openSession, sessionError);
                }
            }
            kotlin.io.CloseableKt.closeFinally(openSession, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows IOException and other checked errors from invokeSuspend unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallApkSession(this.host, this.apkFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's return value is dropped, and this always returns Unit.
        InstallApkSession session = (InstallApkSession) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        session.invokeSuspend(unit);
        return unit;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
