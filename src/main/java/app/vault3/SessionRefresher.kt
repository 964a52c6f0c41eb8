package app.vault3

import api.ApiClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.HttpStatusException

suspend fun VaultViewModel.refreshSession(session: ApiClient) {
    try {
        selectedImage.value = withContext(Dispatchers.IO) {
            FetchAccountInfo(session)
        }
    } catch (e: HttpStatusException) {
        // A 401 means the session is invalid, so the user is told and state is reset; other codes
        // only post a message.
        if (e.code == 401) {
            events.post("Sitzung ungültig – bitte neu anmelden")
            reset()
        } else {
            events.post(e.message ?: "Fehler")
        }
    } catch (e: IOException) {
        events.post("Server nicht erreichbar")
    }
}
