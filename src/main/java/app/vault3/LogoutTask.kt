/*
 * Runs LogoutUseCase on the IO dispatcher; reset runs only if that call returns without throwing.
 */
package app.vault3

import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VaultViewModel.logoutTask(session: ApiClient?) {
    withContext(Dispatchers.IO) {
        LogoutUseCase(session, null)<Any?>()
    }
    reset()
}
