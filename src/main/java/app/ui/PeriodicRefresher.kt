/*
 * Waits 15 seconds, then calls refresh(false) on the view model, and repeats until cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.periodicRefresher(viewModel: VpnViewModel) {
    while (isActive) {
        delay(15000L)
        viewModel.refresh(false)
    }
}
