package app.vault3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.vault2.EncryptedReader
import app.vault2.RandomAccessSource
import java.io.IOException
import kotlinx.coroutines.launch
import worker.FileByteSource
import worker.HttpByteSource
import worker.VaultItem

/** Small UI callbacks; [kind] selects the action. */
class VaultAction(
	private val target: Any?,
	private val kind: Int,
	private val argument: Any?,
) : () -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? {
		when (kind) {
			// Kinds: 0 copies the member's name into state, 1 passes invite text to a callback, 2 puts
			// it on the clipboard, 3 closes the dialog and logs out, 4 opens a reader, others
			// select an item.
			0 -> (argument as MutableState<String>).value = (target as Member).username
			1 -> (target as (String) -> Unit)("Einladung für Vault (https://vault.example):\n${argument as String}")
			2 -> ((target as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
				ClipData.newPlainText(
					"Vault-Einladung",
					argument as String
				)
			)

			3 -> {
				(argument as MutableState<Boolean>).value = false
				val viewModel = target as VaultViewModel
				val client = viewModel.createServerClient()
				// The client may be null without credentials and is passed on as is.
				viewModel.viewModelScope.launch { viewModel.logoutTask(client) }
			}

			4 -> {
				val viewModel = target as VaultViewModel
				// Throws rather than returning null, so callers must catch.
				val key = viewModel.vaultKey ?: throw IOException("Vault ist gesperrt")
				val client = viewModel.createServerClient()
				val id = argument as String
				val local = viewModel.vaultStorage.findItemFile(id)
				// The local copy is preferred; the server is only needed without one.
				val source: RandomAccessSource = local?.let(::FileByteSource)
					?: HttpByteSource(client ?: throw IOException("Keine Serververbindung eingerichtet"), id)
				return EncryptedReader(source, key)
			}

			else -> (argument as MutableState<VaultItem>).value = target as VaultItem
		}
		// Every kind except 4 returns Unit.
		return Unit
	}
}
