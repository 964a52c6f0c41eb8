/*
 * Drives the update download through navigationEvent. The status starts at 0 progress, rises as
 * bytes arrive, and ends in FailedStatus on any error except cancellation. Download and installer
 * hand-off both run on the IO dispatcher.
 */
package app.vault3

import api.ApiClient
import de.talutah.vault.update.InstallReceiver
import java.lang.ref.WeakReference
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.HttpStatusException

/** Downloads the offered APK with progress and hands it to the package installer. */
class HandleEventTask(
	private val viewModel: VaultViewModel,
	private val info: update.Result,
) {

	suspend operator fun invoke() {
		val status = viewModel.navigationEvent
		status.value = DownloadingStatus(0f)
		try {
			val apk = File(viewModel.applicationContext().cacheDir, "update.apk")
			withContext(Dispatchers.IO) {
				val connection = ApiClient(4, null, false).openConnection(info.name, "GET")
				try {
					val code = connection.responseCode
					if (code != 200) throw HttpStatusException("Server antwortet $code", code)
					// A missing or zero Content-Length falls back to info.size; if both are 0 or
					// less, progress stays at 0.
					val total = connection.contentLengthLong.takeIf { it > 0 } ?: info.size
					connection.inputStream.use { input ->
						apk.outputStream().use { output ->
							val buffer = ByteArray(65536)
							var done = 0L
							while (true) {
								val read = input.read(buffer)
								if (read < 0) break
								output.write(buffer, 0, read)
								done += read
								// Example: 32768 of 65536 bytes gives 0.5; coerceIn caps the value
								// at 1 if more arrives than announced.
								if (total > 0) status.value = DownloadingStatus((done.toFloat() / total).coerceIn(0f, 1f))
							}
						}
					}
				} finally {
					connection.disconnect()
				}
				// Set before the installer starts so the receiver finds the view model; the weak
				// reference does not keep it alive.
				InstallReceiver.viewModel = WeakReference(viewModel)
				InstallApkSession(viewModel, apk, null)<Any?>()
			}
			// The installer's answer arrives as a broadcast to InstallReceiver.
		} catch (e: CancellationException) {
			// Rethrown so a cancelled download is not shown as failed.
			throw e
		} catch (e: Exception) {
			status.value = FailedStatus(e.message ?: "Update fehlgeschlagen")
		}
	}
}
