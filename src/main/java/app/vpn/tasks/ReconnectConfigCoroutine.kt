package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService
import app.vpn.VpnSessionAssignment

/**
 * Stops the remote session of this assignment. Any exception is returned as a failed
 * Result.
 */
internal suspend fun IxviDorService.stopInvalidReconnectSession(assignment: VpnSessionAssignment): Result<Unit> {
    return runCatching {
        apiClient.value.stopSession(assignment.sessionId, "invalid_reconnect_config")
    }
}
