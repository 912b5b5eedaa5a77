package app.ui

import app.vpn.PreparedVpnSession
import app.ui.VpnUiState as AppState
import com.ixvidor.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun VpnViewModel.connectCoroutine(
    serverId: String,
    deviceId: String,
    deviceName: String,
    requestedMode: String,
    currentState: AppState,
    requestId: Long,
    onPrepared: (PreparedVpnSession) -> Any?
) {
    try {
        val prepared = apiClient.prepareSession(serverId, deviceId, deviceName, requestedMode, currentState.protocolMode, true)
        // The request id was taken when this request began; connectRequestId differing means
        // another request has started since.
        if (requestId != connectRequestId) {
            // A newer request replaced this one, so the session just prepared is cancelled again.
            withContext(Dispatchers.IO) {
                startCancelReporter(prepared)
            }
            uiState.update {
                it.copy(
                    connectionState = "off",
                )
            }
            return
        }
        // A null expiry keeps the old freeAccessRemainingSeconds but leaves remainingSeconds null.
        val expirySeconds = VpnViewModel.parseExpirySeconds(prepared.assignment.expiresAt)
        uiState.update {
            it.copy(
                freeAccessRemainingSeconds = expirySeconds ?: it.freeAccessRemainingSeconds,
                activeSession = prepared.assignment,
                remainingSeconds = expirySeconds,
                sessionDurationSeconds = expirySeconds,
                connectedElapsedSeconds = 0L,
                connectionState = "connecting",
            )
        }
        // The state shows the new assignment as connecting before the session is started.
        onPrepared(prepared)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown, so a cancelled request shows no error.
        if (throwable is CancellationException) throw throwable
        // Only the still-current request shows an error; a superseded one just turns the status
        // off.
        if (requestId == connectRequestId) {
            uiState.update {
                it.copy(
                    connectionState = "off",
                    errorMessage = VpnViewModel.toErrorMessage(this@connectCoroutine, throwable, R.string.error_vpn_generic)
                )
            }
        } else {
            uiState.update {
                it.copy(
                    connectionState = "off",
                )
            }
        }
    } finally {
        // Cleared on every exit, including the early return and a throw.
        connectJob = null
    }
}
