package app.ui

import app.vpn.PreparedVpnSession
import app.ui.VpnUiState as AppState
import com.ixvidor.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.connectCoroutine(
    selectedCountryId: String,
    vpnPermissionGranted: String,
    accessToken: String,
    deviceId: String,
    currentState: AppState,
    adWatchedCursor: Long,
    startImmediately: (PreparedVpnSession) -> Any?
) {
    try {
        val prepared = apiClient.prepareSession(selectedCountryId, vpnPermissionGranted, accessToken, deviceId, currentState.protocolMode, true)
        // The cursor was captured when this request began; lastRefreshMillis differing means
        // another request has started since.
        if (adWatchedCursor != lastRefreshMillis) {
            // A newer request replaced this one, so the session just prepared is cancelled again.
            withContext(Dispatchers.IO) {
                startCancelReporter(prepared)
            }
            _uiState.update {
                it.copy(
                    status = "off",
                )
            }
            return
        }
        // A null expiry keeps the old remainingSeconds but leaves secondsRemaining null.
        val expirySeconds = VpnViewModel.parseExpirySeconds(prepared.assignment.expiresAt)
        _uiState.update {
            it.copy(
                remainingSeconds = expirySeconds ?: it.freeAccessRemainingSeconds,
                sessionAssignment = prepared.assignment,
                secondsRemaining = expirySeconds,
                initialSecondsRemaining = expirySeconds,
                elapsedSeconds = 0L,
                status = "connecting",
            )
        }
        // The state shows the new assignment as connecting before the session is started.
        startImmediately(prepared)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown, so a cancelled request shows no error.
        if (throwable is CancellationException) throw throwable
        // Only the still-current request shows an error; a superseded one just turns the status
        // off.
        if (adWatchedCursor == lastRefreshMillis) {
            _uiState.update {
                it.copy(
                    status = "off",
                    errorMessage = VpnViewModel.toErrorMessage(this@connectCoroutine, throwable, R.string.error_vpn_generic)
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    status = "off",
                )
            }
        }
    } finally {
        // Cleared on every exit, including the early return and a throw.
        billingJob = null
    }
}
