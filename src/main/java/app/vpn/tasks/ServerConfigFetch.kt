package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService

/**
 * Sends one heartbeat with the service's current byte counters and returns a Result holding any
 * thrown error.
 */
suspend fun sendHeartbeat(service: IxviDorService, sessionId: String) = runCatching {
    service.apiClient.value.sendHeartbeat(sessionId, service.rxBytes, service.txBytes, tunnelReady = true)
}
