/*
 * Counts remainingSeconds down once per second until the deadline, in epoch milliseconds, has
 * passed; the deadline is reread on each pass.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class CooldownTimer(
    private val deadline: MutableLongState,
    private val remainingSeconds: MutableLongState
) : SuspendAction {
    override suspend operator fun invoke() {
        do {
            // Remaining time rounded up to whole seconds
            remainingSeconds.longValue = ((deadline.longValue - System.currentTimeMillis() + 999L) / 1000L).coerceAtLeast(0L)
            // Example: 1 500 ms left gives 2.
            if (remainingSeconds.longValue > 0L) {
                delay(1_000L)
            }
        } while (remainingSeconds.longValue > 0L)
    }
}
