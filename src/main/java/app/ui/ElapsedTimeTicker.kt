/*
 * Each second, recomputes the countdown and the connected time in the view model's UI state, until
 * the coroutine is cancelled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.elapsedTimeTicker(viewModel: VpnViewModel) {
    while (isActive) {
        val state = viewModel.uiState.value
        val expiresAt = state.activeSession?.expiresAt
        val remaining = VpnViewModel.parseExpirySeconds(expiresAt)
        val now = System.currentTimeMillis()
        // A null expiry keeps the free-access time but clears remainingSeconds. Elapsed time is
        // whole seconds since connect and never goes below zero, so 2500 ms gives 2.
        viewModel.uiState.update { s ->
            s.copy(
                freeAccessRemainingSeconds = remaining ?: s.freeAccessRemainingSeconds,
                remainingSeconds = remaining,
                connectedElapsedSeconds = s.connectedStartedAtMillis?.let { ((now - it) / 1000L).coerceAtLeast(0L) } ?: 0L
            )
        }
        delay(1000L)
    }
}
