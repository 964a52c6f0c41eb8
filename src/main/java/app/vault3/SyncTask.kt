/*
 * Runs VaultSyncTask on the IO dispatcher under the view model's mutex, so syncs never overlap,
 * and publishes the decrypted items while syncing stays true.
 */
package app.vault3

import api.ApiClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import worker.HttpStatusException
import worker.VaultItem

suspend fun VaultViewModel.syncTask(
    key: ByteArray,
    session: ApiClient
) {
    syncing.value = true
    try {
        mutex.withLock {
            val decrypted = withContext(Dispatchers.IO) {
                VaultSyncTask(this@syncTask, key, session, null)<List<VaultItem>>()
            }
            // If vaultKey became null while the sync ran, the items are discarded rather than
            // shown.
            if (vaultKey != null) keyBytesState.value = decrypted
        }
    } catch (e: HttpStatusException) {
        if (e.code == 401) {
            events.tryEmit("Sitzung ungültig – bitte neu anmelden")
            reset()
        } else {
            events.tryEmit(e.message ?: "Sync fehlgeschlagen")
        }
    } catch (e: IOException) {
        // network errors end the sync silently
    } finally {
        // Cleared even when an uncaught exception escapes.
        syncing.value = false
    }
}
