/*
 * Ends the session keyed by a device id. Only on success does it drop the matching entries from
 * the active sessions and then run the callback. On failure it sets an error message from the
 * exception or from a localized fallback.
 */
package app.ui

import app.receiver.DisconnectTask
import com.ixvidor.app.R
import kotlinx.coroutines.flow.update

internal suspend fun VpnViewModel.userDeviceRemoval(deviceId: String, onRemoved: DisconnectTask) {
    runCatching {
        apiClient.endSession(deviceId, "user_device_management")
    }.onSuccess {
        uiState.update {
            // Matches on id, so every entry that shares this id is removed.
            it.copy(activeSessions = it.activeSessions.filterNot { session -> session.id == deviceId })
        }
        onRemoved.invoke()
    }.onFailure { throwable ->
        uiState.update { it.copy(errorMessage = throwable.message ?: getLocalizedString(R.string.error_vpn_disconnect_failed)) }
    }
}

// Java launches it as new UserDeviceRemoval(vm, deviceId, onRemoved, null): the trailing continuation is not used.
class UserDeviceRemoval(
    private val viewModel: VpnViewModel,
    private val deviceId: String,
    private val onRemoved: DisconnectTask,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the removal extension inside the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.userDeviceRemoval(deviceId, onRemoved)
}
