/*
 * Compares the server's offered version code with the installed one and sets navigationEvent to an
 * offer when the server's is newer.
 */
package app.vault3

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs once per view model after the first unlock: offers a newer app version if the server has one. */
class SessionWatcher(
	private val viewModel: VaultViewModel,
) {

	suspend operator fun invoke() {
		// A failed check yields null and offers nothing.
		val info = withContext(Dispatchers.IO) { LoadVaultSuspend(2, null)<update.Result?>() } ?: return
		val context = viewModel.applicationContext()
		val installed = context.packageManager.getPackageInfo(context.packageName, 0).let {
			// longVersionCode from Android P on, the older int versionCode before that.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else @Suppress("DEPRECATION") it.versionCode.toLong()
		}
		// An equal code offers nothing, and any status other than NoEvent is left in place.
		if (info.code > installed && viewModel.navigationEvent.value == NoEvent) {
			viewModel.navigationEvent.value = AvailableStatus(info)
		}
	}
}
