/*
 * Ticks the listener with the current time every 250 ms until the deadline, then once more past
 * it.
 */
package app.vault3

import app.vault.ClockListener
import kotlinx.coroutines.delay

suspend fun clockPoller(
    deadline: Long,
    timer: ClockListener
) {
    while (System.currentTimeMillis() < deadline) {
        timer.onTick(System.currentTimeMillis())
        delay(250L)
    }
    timer.onTick(System.currentTimeMillis())
}
