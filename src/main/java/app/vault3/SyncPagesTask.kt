/*
 * Removes a set of items from the visible list, the saved index and the local files in one step
 * under viewModel.mutex.
 */
package app.vault3

import de.talutah.vault.data.SyncWorker
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Deletes the items [ids] for all members: VaultFileDeleter leaves tombstones, removes the local
 * files and saves the index without them; SyncWorker then sends the deletes to the server.
 * Launched by the Java callbacks as `new SyncPagesTask(viewModel, ids, null)`.
 */
class SyncPagesTask(
	private val viewModel: VaultViewModel,
	private val ids: Set<String>,
	@Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {

	override suspend fun invoke(scope: Any?) {
		// Without a key, for example while locked, nothing is deleted and nothing is reported.
		val key = viewModel.vaultKey ?: return
		try {
			viewModel.mutex.withLock {
				val keep = ArrayList(viewModel.keyBytesState.value.filter { it.id !in ids })
				viewModel.keyBytesState.value = keep
				withContext(Dispatchers.IO) { VaultFileDeleter(ids, viewModel, key, keep, null)<Any?>() }
			}
			// Cached bitmaps of the deleted ids are dropped once the mutex is released.
			ids.forEach { viewModel.bitmapCache.remove(it) }
			SyncWorker.schedule(viewModel.applicationContext())
		} catch (e: IOException) {
			viewModel.events.tryEmit(e.message ?: "Löschen fehlgeschlagen")
		}
	}
}
