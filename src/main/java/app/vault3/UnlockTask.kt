/*
 * Needs vaultKey and lastRecord, else returns; runs StoreCredentialsTask with the PIN on the
 * Default dispatcher, and only if it returns moves lastRecord to keyRecord and unlocks.
 */
package app.vault3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VaultViewModel.unlockTask(pin: String) {
    val key = vaultKey ?: return
    val creds = lastRecord ?: return
    busyState.value = true

    try {
        withContext(Dispatchers.Default) {
            StoreCredentialsTask(this@unlockTask, pin, key, creds, null)<Any?>()
        }
    } finally {
        busyState.value = false
    }
    keyRecord = creds
    lastRecord = null
    lockState.value = VaultStage.Unlocked
    onUnlocked()
}
