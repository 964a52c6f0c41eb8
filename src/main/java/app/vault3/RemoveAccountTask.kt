/*
 * Deletes a member on the IO dispatcher, reports it on events, then refreshes the session in a
 * separately launched coroutine; any exception becomes an events message.
 */
package app.vault3

import androidx.lifecycle.viewModelScope
import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun VaultViewModel.removeAccountTask(
    username: String,
    session: ApiClient
) {
    try {
        withContext(Dispatchers.IO) {
            DeleteMemberRequest(session, username, null)<Any?>()
        }
        events.tryEmit("$username entfernt")
        // Without a client from createServerClient the refresh is skipped, though the removal
        // message was already sent.
        val next = createServerClient() ?: return
        // This function returns without waiting for the refresh.
        viewModelScope.launch {
            refreshSession(next)
        }
    } catch (e: Exception) {
        events.tryEmit(e.message ?: "Fehler")
    }
}

/** The form the Java callback launches: `new RemoveAccountTask(viewModel, username, client, null)`. */
class RemoveAccountTask(
    private val viewModel: VaultViewModel,
    private val username: String,
    private val session: ApiClient,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = viewModel.removeAccountTask(username, session)
}
