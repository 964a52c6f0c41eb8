/*
 * Fetches account info on the IO dispatcher into accountInfo and turns HTTP and network failures
 * into events messages; FetchVaultCoroutine wraps the call for launching with a null completion.
 */
package app.vault3

import api.ApiClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.HttpStatusException

suspend fun VaultViewModel.refreshSession(session: ApiClient) {
    try {
        accountInfo.value = withContext(Dispatchers.IO) {
            FetchAccountInfo(session, null)<AccountInfo>()
        }
    } catch (e: HttpStatusException) {
        // A 401 means the session is no longer valid, so state is reset after telling the user.
        if (e.code == 401) {
            events.tryEmit("Sitzung ungültig – bitte neu anmelden")
            reset()
        } else {
            events.tryEmit(e.message ?: "Fehler")
        }
    } catch (e: IOException) {
        events.tryEmit("Server nicht erreichbar")
    }
}

/** The form LoadVaultCoroutine launches: `new FetchVaultCoroutine(viewModel, client, null)`. */
class FetchVaultCoroutine(
    private val viewModel: VaultViewModel,
    private val session: ApiClient,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = viewModel.refreshSession(session)
}
