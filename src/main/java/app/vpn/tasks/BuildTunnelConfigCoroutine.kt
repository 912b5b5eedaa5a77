package app.vpn.tasks

import app.vpn.ProtocolMode
import app.vpn.VpnProtocol
import app.vpn.VpnSessionAssignment
import com.ixvidor.app.vpn.IxviDorService
import kotlinx.coroutines.CancellationException

/**
 * Any exception from connectSession but cancellation comes back as a failed Result instead of
 * propagating.
 */
internal suspend fun IxviDorService.buildTunnelConfig(
    requestedMode: ProtocolMode,
    selectedMode: ProtocolMode,
    serverId: String,
    deviceId: String,
    deviceName: String,
    clientPublicKey: String,
    plan: String,
): Result<VpnSessionAssignment> {
    return runCatching {
        // An automatic request that resolved to WireGuard is pinned to AmneziaWG.
        val direct =
            requestedMode == ProtocolMode.AUTO &&
                selectedMode == ProtocolMode.WIREGUARD
        // AmneziaWG is the only supported protocol offered. When direct, the request is sent as
        // AUTO with AmneziaWG forced.
        apiClient.value.connectSession(
            serverId = serverId,
            deviceId = deviceId,
            deviceName = deviceName,
            clientPublicKey = clientPublicKey,
            plan = plan,
            requested = if (direct) ProtocolMode.AUTO else selectedMode,
            supportedProtocols = buildSet { add(VpnProtocol.AMNEZIAWG) },
            forcedProtocol = if (direct) VpnProtocol.AMNEZIAWG else null,
            false,
        )
    }.onFailure { if (it is CancellationException) throw it }
}
