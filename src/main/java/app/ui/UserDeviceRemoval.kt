package app.ui

import app.receiver.DisconnectTask
import com.ixvidor.app.R
import kotlinx.coroutines.flow.update

internal suspend fun VpnViewModel.userDeviceRemoval(deviceId: String, preparedRefreshOperation: DisconnectTask) {
    runCatching {
        settingsStore.endSession(deviceId, "user_device_management")
    }.onSuccess {
        _uiState.update {
            it.copy(activeSessions = it.activeSessions.filterNot { session -> session.id == deviceId })
        }
        preparedRefreshOperation.invoke()
    }.onFailure { throwable ->
        _uiState.update { it.copy(errorMessage = throwable.message ?: getLocalizedString(R.string.error_vpn_disconnect_failed)) }
    }
}
