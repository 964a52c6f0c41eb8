/*
 * Loads an item's bitmap by id and publishes it wrapped as Image, or null if none loads.
 */
package app.vault3

import androidx.compose.runtime.ProduceStateScope
import graphics.Image
import worker.VaultItem

suspend fun VaultViewModel.loadBitmapInto(
    source: VaultItem,
    result: ProduceStateScope<Image?>
) {
    val img = loadBitmap(source.id)
    result.value = img?.let { Image(it) }
}
