package app.vault3

import app.vault2.Credentials
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VaultViewModel.loginTask(task: suspend () -> Any?) {
    busyState.value = true
    shareState.value = null
    try {
        val result = withContext(Dispatchers.IO) { awaitResultTask(task) }
        @Suppress("UNCHECKED_CAST")
        val (key, record) = result as Pair<ByteArray, Credentials>
        vaultKey = key
        lastRecord = record
        lockState.value = VaultStage.PinSetup
    } catch (e: AEADBadTagException) {
        shareState.value = "Benutzername oder Passwort falsch"
    } catch (e: Exception) {
        shareState.value = e.message ?: "Verbindung fehlgeschlagen"
    } finally {
        busyState.value = false
    }
}
