/*
 * Brings a tunnel up for one generation and counts it as connected only after a readiness check
 * returns READY, which also starts the heartbeat and data-alert monitoring. When readiness fails,
 * the tunnel is rolled back DOWN, and an Xray fallback or a delayed AmneziaWG reconnect may follow
 * before broadcastFailure stops the service. Repeated isCurrent(generation) checks keep a
 * superseded generation from changing shared service state.
 */
package app.vpn.tasks

import android.app.Service
import android.util.Log
import app.vpn.ProtocolMode
import app.vpn.VpnProtocol
import com.ixvidor.app.R
import com.ixvidor.app.vpn.IxviDorService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun IxviDorService.startTunnel(
    request: TunnelEngineConfig,
    generation: Long,
    sessionTag: String?,
) {
    val assignment = request.assignment
    val result = applyTunnelState(
        UpdateTunnelStateOpMode.UP,
        request,
        generation,
    )
    // A null result or a superseded generation is treated as a cancelled connect: the remote
    // session is stopped, with no failure recorded and nothing broadcast.
    if (result == null || !isCurrent(generation)) {
        stopRemoteSession(sessionTag, "stale_connect_cancelled")
        return
    }
    // Any result other than a success holding UP counts as an engine start failure, including a
    // success that carries a different mode.
    if (result.getOrNull() != UpdateTunnelStateOpMode.UP) {
        stopRemoteSession(sessionTag, "tunnel_start_failed")
        recordFailure(assignment.protocol, CircuitFailureReason.ENGINE_START_FAILED)
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            Log.e("IxviDorService", "Failed to start VPN tunnel", throwable)
        }
        RecoveryPolicy.recordRecovery(protocolMode, assignment.protocol, CircuitFailureReason.ENGINE_START_FAILED)
        broadcastFailure(generation, throwable)
        return
    }

    tunnelConfig = request
    connectedAt = System.currentTimeMillis()
    val state = awaitReadiness(generation, sessionTag ?: "")
    if (state === TunnelHealthState.READY) {
        recordWorkingProtocol(assignment.protocol)
        setStatus("connected", null)
        IxviDorService.broadcastState(this, "com.ixvidor.app.TUNNEL_STARTED")
        startHeartbeat()
        // The previous monitor is cancelled before a new one is launched, so the two never run
        // side by side.
        monitorJob?.cancel()
        monitorJob = scope.launch(block = DataAlertMonitor(this@startTunnel, null))
        return
    }

    Log.w("IxviDorService", "VPN readiness gate failed: $state")
    recordFailure(assignment.protocol, state.category)
    stopRemoteSession(sessionTag, state.code)

    // The fallbacks below only run once the tunnel is confirmed down again.
    val rollbackApplied =
        applyTunnelState(UpdateTunnelStateOpMode.DOWN, null, generation)?.getOrNull() == UpdateTunnelStateOpMode.DOWN

    // The Xray fallback needs both of its credentials to be configured.
    if (rollbackApplied &&
        !throughXray &&
        protocolMode == ProtocolMode.AUTO &&
        !"XRAY_CLIENT_ID_PLACEHOLDER".isBlank() &&
        !"XRAY_PUBLIC_KEY_PLACEHOLDER".isBlank() &&
        assignment.protocol == VpnProtocol.AMNEZIAWG &&
        state === TunnelHealthState.NO_HANDSHAKE &&
        isCurrent(generation)
    ) {
        Log.w("IxviDorService", "No handshake over UDP; retrying through the Xray fallback")
        throughXray = true
        reconnecting = true
        setStatus("reconnecting", null)
        if (reconnectSession(generation, ProtocolMode.AMNEZIAWG)) return
    }

    // Also reached when the Xray reconnect returns false: with autoReconnect on, an AmneziaWG
    // NO_HANDSHAKE failure gets one more reconnect after a one-second wait.
    if (rollbackApplied &&
        autoReconnect &&
        assignment.protocol == VpnProtocol.AMNEZIAWG &&
        state === TunnelHealthState.NO_HANDSHAKE &&
        isCurrent(generation)
    ) {
        reconnecting = true
        setStatus("reconnecting", null)
        delay(1_000)
        if (isCurrent(generation) && reconnectSession(generation, ProtocolMode.AMNEZIAWG)) return
    }

    // Recovery is recorded only when the rollback reached DOWN, but the failure broadcast runs
    // either way.
    if (rollbackApplied) {
        RecoveryPolicy.recordRecovery(protocolMode, assignment.protocol, state.category)
    }
    broadcastFailure(generation, null)
}

/**
 * Broadcasts the failure and shuts the service down, but only for the current generation.
 */
private fun IxviDorService.broadcastFailure(generation: Long, error: Throwable?) {
    if (!isCurrent(generation)) return
    IxviDorService.broadcastState(
        this,
        "com.ixvidor.app.TUNNEL_FAILED",
        message = getString(R.string.vpn_connect_failed),
    )
    stopForeground(Service.STOP_FOREGROUND_REMOVE)
    resetState()
    setStatus("failed", error?.message)
    stopSelf()
}
