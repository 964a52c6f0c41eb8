/*
 * Runs a login task on the IO dispatcher, keeps the returned key and credentials, and moves to PIN
 * setup; failures become a shareState message.
 */
package app.vault3

import app.vault2.Credentials
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun VaultViewModel.loginTask(task: suspend () -> Any?) {
    busyState.value = true
    shareState.value = null
    try {
        val result = withContext(Dispatchers.IO) { awaitResultTask(task) }
        // A result that is not a Pair throws ClassCastException, which the generic catch reports.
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

/** The form the Java handlers launch: `new LoginTask(viewModel, task, null)`. */
class LoginTask(
    private val viewModel: VaultViewModel,
    private val task: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = viewModel.loginTask(task)
}
