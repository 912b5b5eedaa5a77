package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService
import app.vpn.VpnSessionAssignment

/**
 * Stops the remote session under this profile's sessionId. Any exception is returned as a failed
 * Result.
 */
internal suspend fun IxviDorService.reconnectConfig(profile: VpnSessionAssignment): Result<Unit> {
    return runCatching {
        xrayConfigLazy.value.stopSession(profile.sessionId, "invalid_reconnect_config")
    }
}
