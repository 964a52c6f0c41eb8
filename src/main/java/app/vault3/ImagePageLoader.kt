/*
 * Produces the state of one image page: the item decrypted and decoded on the IO dispatcher, or an
 * error message.
 */
package app.vault3

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import worker.VaultItem

/** Decrypts and decodes a stored image. */
class ImagePageLoader(
	private val viewModel: VaultViewModel,
	private val source: VaultItem,
) {

	suspend operator fun invoke(imageState: ProduceStateScope<Any?>) {
		imageState.value = try {
			// The key is read once, and the load keeps using that value even if vaultKey changes
			// meanwhile.
			val key = viewModel.vaultKey
			// A null key skips the read entirely.
			val bitmap = key?.let {
				withContext(Dispatchers.IO) {
					ReadVaultFile(viewModel, it, source.id, null)<android.graphics.Bitmap?>()
				}
			}
			// A locked vault (null key) and a failed decode give the same message.
			bitmap?.let(::BitmapResult) ?: ErrorMessage("Bild konnte nicht dekodiert werden")
		} catch (e: Exception) {
			// A page whose loader was cancelled (it shows another item now) leaves the state to the new loader.
			currentCoroutineContext().ensureActive()
			// Exceptions become an ErrorMessage state instead of propagating.
			ErrorMessage(e.message ?: "Fehler beim Laden")
		}
	}
}
