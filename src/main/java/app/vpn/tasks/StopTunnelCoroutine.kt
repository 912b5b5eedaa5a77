/*
 * Handles a client-initiated disconnect: cancels the heartbeat and monitor jobs, brings the tunnel
 * DOWN and stops the remote session, then broadcasts, resets state and stops the service, with the
 * generation rechecked after each suspending step.
 */
package app.vpn.tasks

import android.app.Service
import com.ixvidor.app.R
import com.ixvidor.app.vpn.IxviDorService

internal suspend fun IxviDorService.stopTunnel(generation: Long, sessionTag: String) {
    heartbeatJob?.cancel()
    monitorJob?.cancel()
    applyTunnelState(UpdateTunnelStateOpMode.DOWN, null, generation)
    if (!isCurrent(generation)) return

    stopRemoteSession(sessionTag, "android_service_disconnect")
    if (!isCurrent(generation)) return

    IxviDorService.broadcastState(
        this,
        "com.ixvidor.app.TUNNEL_STOPPED",
        message = getString(R.string.vpn_disconnected),
        "client_stop",
    )
    resetState()
    stopForeground(Service.STOP_FOREGROUND_REMOVE)
    stopSelf()
}
