/*
 * Handles a rejected tunnel config: the remote session is always stopped, but the failure
 * broadcast, state reset and service shutdown run only while the generation is current.
 */
package app.vpn.tasks

import android.app.Service
import com.ixvidor.app.R
import com.ixvidor.app.vpn.IxviDorService

internal suspend fun IxviDorService.invalidConfig(
    sessionTag: String,
    generation: Long,
    error: Throwable,
) {
    stopRemoteSession(sessionTag, "invalid_tunnel_config")
    if (!isCurrent(generation)) return

    IxviDorService.broadcastState(
        this,
        "com.ixvidor.app.TUNNEL_FAILED",
        message = getString(R.string.vpn_invalid_config),
    )
    resetState()
    setStatus("failed", error.message)
    stopForeground(Service.STOP_FOREGROUND_REMOVE)
    stopSelf()
}
