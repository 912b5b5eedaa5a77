package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

// Recomputes the traffic reset countdown once per second while the scope is active.
suspend fun trafficResetCountdown(viewModel: VpnViewModel, scope: CoroutineScope, windowStartedAt: String?, windowHours: Int) {
    // The loop ends only when the scope is cancelled. Each tick writes a new UI state.
    while (scope.isActive) {
        viewModel.uiState.update { it.copy(freeTrafficResetSeconds = millisUntil(windowStartedAt, windowHours)) }
        delay(1000L)
    }
}
