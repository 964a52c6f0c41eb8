/*
 * Runs the import of one batch on the calling coroutine, with each file's read and encryption on
 * the IO dispatcher. Progress goes to transferProgress, per-file failures go to events, and the
 * list update goes to keyBytesState under viewModel.mutex.
 */
package app.vault3

import android.net.Uri
import de.talutah.vault.data.SyncWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import worker.VaultItem

/**
 * Imports [uris] one by one once [previous] has finished. Each finished item goes to the front of
 * the list and into the saved index at once; afterwards SyncWorker uploads the outbox. The key is
 * wiped at the end if the vault was locked meanwhile (lock() leaves it to this job).
 */
class ImportFilesCoroutine(
	private val previous: Job?,
	private val uris: List<Uri>,
	private val viewModel: VaultViewModel,
	private val key: ByteArray,
	private val author: String,
) {

	suspend operator fun invoke() {
		// Waiting for the earlier batch keeps batches from interleaving their inserts and
		// progress.
		previous?.join()
		try {
			uris.forEachIndexed { index, uri ->
				viewModel.transferProgress.value = ImportState(index + 1, uris.size, null)
				try {
					val item = withContext(Dispatchers.IO) {
						ImportFileContinuation(viewModel, key, uri, author, index, uris, null)<VaultItem>()
					}
					// Under the mutex so a sync cannot save an index without this item.
					viewModel.mutex.withLock {
						val items = ArrayList(listOf(item) + viewModel.keyBytesState.value)
						// The index is saved before the list is published. If saving throws,
						// keyBytesState keeps its old list and the error goes to events.
						withContext(Dispatchers.IO) { SaveFilesContinuation(viewModel, key, items, null)<Any?>() }
						viewModel.keyBytesState.value = items
					}
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					// One unreadable file does not stop the others.
					viewModel.events.tryEmit("Import fehlgeschlagen: ${e.message ?: e.javaClass.simpleName}")
				}
			}
			// Scheduled even when some files failed, but not after cancellation, which goes
			// straight to finally.
			SyncWorker.schedule(viewModel.applicationContext())
		} finally {
			viewModel.transferProgress.value = null
			// === compares the array object itself, so a key from a later unlock is left alone.
			if (viewModel.lockState.value != VaultStage.Unlocked && viewModel.vaultKey === key) viewModel.wipeKey()
		}
	}
}
