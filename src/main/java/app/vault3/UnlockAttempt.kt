/*
 * Runs one PIN unlock attempt. It marks the view model busy, loads credentials on a background
 * dispatcher, and maps a failure or the Unlocked, WrongPin or LockedOut outcome onto the view
 * model's key, stage and error state.
 */
package app.vault3

import app.vault2.LockedOut
import app.vault2.UnlockResult
import app.vault2.Unlocked
import app.vault2.WrongPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Attempts to unlock the vault using the entered [pin]. */
class UnlockAttempt(
	private val viewModel: VaultViewModel,
	private val pin: String,
) {

	suspend operator fun invoke() {
		viewModel.busyState.value = true
		viewModel.errorMessage.value = null
		val result = withContext(Dispatchers.Default) {
			LoadCredentialsCoroutine(viewModel, pin, null)<Result<UnlockResult>>()
		}
		// Busy is cleared before the result is examined, so it ends on failure as well as success.
		viewModel.busyState.value = false
		result
			.onFailure { error ->
				viewModel.errorMessage.value = "Schlüssel nicht lesbar: ${error.message}"
			}
			.onSuccess { outcome ->
				when (outcome) {
					is Unlocked -> {
						// lock() keeps the key while an import job runs. An existing key is
						// therefore kept, and the new copy is zeroed so only one stays in memory.
						if (viewModel.vaultKey == null) {
							viewModel.vaultKey = outcome.masterKey
						} else {
							outcome.masterKey.fill(0)
						}
						viewModel.lockState.value = VaultStage.Unlocked
						// The index is reloaded only when no import job is still active.
						if (viewModel.syncJob?.isActive != true) viewModel.loadEntries()
						viewModel.onUnlocked()
					}
					is WrongPin -> viewModel.errorMessage.value =
						"Falsche PIN – noch ${outcome.remainingAttempts} Versuch(e) bis zur Sperre"
					is LockedOut -> {
						viewModel.lockoutState.value = outcome.untilMillis
						viewModel.errorMessage.value = "Zu viele Fehlversuche"
					}
				}
			}
	}
}
