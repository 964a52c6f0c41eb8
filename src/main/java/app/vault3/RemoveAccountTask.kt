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
            DeleteMemberRequest(session, username)
        }
        events.post("$username entfernt")
        // No client means no refresh; the removal has already been reported.
        val next = createServerClient() ?: return
        // Launched, not awaited; its failures never reach the catch below.
        viewModelScope.launch {
            refreshSession(next)
        }
    } catch (e: Exception) {
        events.post(e.message ?: "Fehler")
    }
}
