/*
 * invoke sets the busy state to true, then launches InviteTextLoader in the given coroutine scope
 * with the code and busy states, and returns Unit.
 */
package U2

import androidx.compose.runtime.MutableState
import app.vault3.InviteTextLoader
import app.vault3.VaultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Einladung erstellen" (kind 1): marks the invite busy and loads a new code into its state. */
class m_2(
	private val scope: Any?,
	private val busy: Any?,
	private val viewModel: VaultViewModel,
	private val code: Any?,
	private val kind: Int,
) : () -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any {
		// The untyped constructor values are cast only when invoked. busy is set before the
		// launch, so the flag is already true when invoke returns, even though the loader has not
		// run yet.
		val busyState = busy as MutableState<Boolean>
		busyState.value = true
		(scope as CoroutineScope).launch { InviteTextLoader(viewModel, code as MutableState<String?>, busyState)() }
		return Unit
	}
}
