package app.vpn.tasks

import android.util.Log
import com.ixvidor.app.vpn.IxviDorService
import kotlinx.coroutines.delay

/**
 * Makes up to four restore attempts, waiting RECONNECT_DELAYS_MS[attempt] before each one, so that
 * array needs at least four entries. Restoring stops early on success, a newer generation, an
 * existing session or an unvalidated network. If all four attempts fail, the status becomes
 * failed.
 */
suspend fun restoreTunnel(service: IxviDorService, generation: Long) {
    repeat(4) { attempt ->
        val delayMs = IxviDorService.RECONNECT_DELAYS_MS[attempt]
        // A zero delay skips both the wait and the switch into reconnecting status.
        if (delayMs > 0) {
            delay(delayMs)
            // After each wait, stop if a newer request took over or a session already exists.
            if (!service.isCurrent(generation) || service.sessionId != null) return
            service.reconnecting = true
            service.setStatus("reconnecting", null)
            service.updateNotification()
        }
        // An unvalidated network ends the restore rather than spending attempts, and reports
        // captive_portal or waiting_network.
        if (service.networkStatus.state != NetworkValidationState.VALIDATED) {
            service.reconnecting = false
            service.setStatus(if (service.networkStatus.state == NetworkValidationState.CAPTIVE_PORTAL) "captive_portal" else "waiting_network", null)
            service.updateNotification()
            return
        }
        if (service.reconnectSession(generation, null)) return
        // A false result from a superseded generation ends quietly, without logging a failure.
        if (!service.isCurrent(generation)) return
        Log.w("IxviDorService", "Restore attempt ${attempt + 1} of 4 failed")
    }
    service.reconnecting = false
    service.setStatus("failed", "restore_failed")
    service.updateNotification()
}
