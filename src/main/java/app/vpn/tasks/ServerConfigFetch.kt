package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService

/**
 * Failures come back in the Result rather than being thrown, and the cached counters are sent with
 * the request.
 */
suspend fun fetchServerConfig(service: IxviDorService, serverUrl: String) = runCatching {
    service.xrayConfigLazy.value.sendHeartbeat(serverUrl, service.rxBytes, service.txBytes, tunnelReady = true)
}
