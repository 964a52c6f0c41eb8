package app.vault3

import androidx.compose.runtime.MutableState

/** Loads the invite URL and updates its Compose state. */
class InviteTextLoader(
	private val viewModel: VaultViewModel,
	private val textState: MutableState<String?>,
	private val busyState: MutableState<Boolean>,
) {

	suspend operator fun invoke() {
		// A null result replaces any earlier text. The busy flag only clears after the call
		// returns.
		textState.value = viewModel.createInvite()
		busyState.value = false
	}
}
