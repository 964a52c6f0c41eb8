/*
 * Drives the view model tests on one Robolectric phone: it runs the server in the test process,
 * pumps the main looper until background work is done, swaps one phone's preferences and vault
 * files for another's, answers package installer sessions the way the system would, and serves
 * picked files through a content provider. The server address travels through the vault.server
 * system property, and a phone's state lives in the vault_keys preferences plus the vault and
 * media folders. An install answer reaches the app only after the app has created its status
 * receiver.
 */
package app.vault3

import android.app.Application
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInstaller
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import androidx.work.WorkManager
import de.talutah.vault.data.SyncWorker
import de.talutah.vault.update.InstallReceiver
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.VaultServer

/** The host's part for the view model tests: server in-process, picked files, devices switched on one phone. */
object TestDevice {
	val app: Application get() = RuntimeEnvironment.getApplication()

	/** The server with an offered update (version "2.0", code 999) when [update] is set. */
	fun startServer(update: ByteArray? = null): VaultServer {
		val dir = kotlin.io.path.createTempDirectory("vault-server").toFile()
		// The update files are written before the server starts on this folder.
		if (update != null) {
			File(dir, "update").mkdirs()
			File(dir, "update/update.properties").writeText("version=2.0\ncode=999\n")
			File(dir, "update/update.apk").writeBytes(update)
		}
		// Port 0 picks a free port, and the one chosen is published through the vault.server
		// property.
		val server = VaultServer.start(dir, 0)
		System.setProperty("vault.server", "http://127.0.0.1:${server.port()}")
		return server
	}

	/** Runs the main looper until [done] holds (background parts run on their own threads). */
	fun await(what: String = "condition", done: () -> Boolean) {
		val end = System.currentTimeMillis() + 60_000
		while (!done()) {
			shadowOf(Looper.getMainLooper()).idle()
			// After 60 s the check throws IllegalStateException naming what was awaited.
			check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
			// The short sleep gives work on other threads time to post its results to the main
			// looper.
			Thread.sleep(10)
		}
		// One more idle runs anything posted while done was last checked.
		shadowOf(Looper.getMainLooper()).idle()
	}

	/** Lets the scheduled SyncWorker runs finish, as WorkManager would in the background. */
	fun runSync() = await("sync work") {
		// Passes once every work item tagged SyncWorker.TAG has finished, whether it succeeded,
		// failed or was cancelled; with none scheduled it passes at once.
		WorkManager.getInstance(app).getWorkInfosByTag(SyncWorker.TAG).get().all { it.state.isFinished }
	}

	/** A fresh install: no preferences, no vault files. */
	fun freshInstall(): VaultViewModel {
		// Clears the vault_keys preferences, then builds a new view model that starts from them.
		app.getSharedPreferences("vault_keys", 0).edit().clear().commit()
		return VaultViewModel(app)
	}

	/** What one phone keeps (preferences and files), to switch between two members' phones. */
	class Saved(val prefs: Map<String, *>, val files: File, val cache: File)

	fun save(): Saved {
		val files = kotlin.io.path.createTempDirectory("files").toFile()
		val cache = kotlin.io.path.createTempDirectory("cache").toFile()
		File(app.filesDir, "vault").copyRecursively(files, true)
		File(app.cacheDir, "media").copyRecursively(cache, true)
		return Saved(HashMap(app.getSharedPreferences("vault_keys", 0).all), files, cache)
	}

	fun restore(saved: Saved): VaultViewModel {
		// Deleting first means no file of the previous phone remains beside the restored ones.
		File(app.filesDir, "vault").deleteRecursively()
		File(app.cacheDir, "media").deleteRecursively()
		saved.files.copyRecursively(File(app.filesDir, "vault"), true)
		saved.cache.copyRecursively(File(app.cacheDir, "media"), true)
		val editor = app.getSharedPreferences("vault_keys", 0).edit().clear()
		// Only Int, Long and String values are written back; a value of any other type fails the
		// String cast.
		saved.prefs.forEach { (k, v) -> if (v is Int) editor.putInt(k, v) else if (v is Long) editor.putLong(k, v) else editor.putString(k, v as String) }
		editor.commit()
		// The view model is built only after restoring, so it starts from that phone's state.
		return VaultViewModel(app)
	}

	/** The switch "install unknown apps" for this app in the settings. */
	fun allowUnknownSources(allowed: Boolean) = shadowOf(app.packageManager).setCanRequestPackageInstalls(allowed)

	/**
	 * The package installer's answer for the last session, once committed, sent through the session's status
	 * receiver as the installer does: [PackageInstaller.STATUS_SUCCESS], a failure with its message, or
	 * [PackageInstaller.STATUS_PENDING_USER_ACTION] with the installer's confirmation screen.
	 */
	fun installResult(status: Int, message: String? = null) {
		var session = 0
		var receiver: PendingIntent? = null
		await("a committed installer session") {
			// The last session's id, or 0 while there is none.
			session = app.packageManager.packageInstaller.allSessions.lastOrNull()?.sessionId ?: 0
			// FLAG_NO_CREATE yields null until the app has created its broadcast to
			// InstallReceiver with this session id as request code, so the wait ends once the
			// session has been committed.
			receiver = PendingIntent.getBroadcast(app, session, Intent(app, InstallReceiver::class.java),
				PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE)
			receiver != null
		}
		val answer = Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session)
			.putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
		if (status == PackageInstaller.STATUS_PENDING_USER_ACTION)
			// For pending user action, the installer's confirmation intent goes along in
			// EXTRA_INTENT.
			answer.putExtra(Intent.EXTRA_INTENT, Intent("android.content.pm.action.CONFIRM_INSTALL"))
		// send fills the answer's extras into the mutable PendingIntent, so the receiver gets them
		// as the installer would send them.
		receiver!!.send(app, 0, answer)
		// A finished session is gone from the installer's list.
		if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) app.packageManager.packageInstaller.abandonSession(session)
		// Idling delivers the broadcast to InstallReceiver before this returns.
		shadowOf(Looper.getMainLooper()).idle()
	}

	/** The picker's files: content://picked/<name>, served from a folder with name, size and type. */
	val picked: File by lazy { kotlin.io.path.createTempDirectory("picked").toFile() }

	fun pick(name: String, bytes: ByteArray): Uri {
		Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
		File(picked, name).writeBytes(bytes)
		return Uri.parse("content://picked/$name")
	}

	class PickedFiles : ContentProvider() {
		/**
		 * The last path segment is the file's name inside picked.
		 */
		private fun file(uri: Uri) = File(picked, uri.lastPathSegment!!)
		override fun onCreate() = true
		/**
		 * One row with name and size, whatever projection or selection is asked for.
		 */
		override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
			MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
		override fun getType(uri: Uri) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file(uri).extension)
		/**
		 * Always opens read-only, whatever mode is requested.
		 */
		override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
		/**
		 * Nothing can be written: insert gives null, and delete and update report 0 rows.
		 */
		override fun insert(uri: Uri, values: ContentValues?) = null
		override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
		override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
	}
}
