package app.vpn.tasks

import app.api.ApiClient
import app.vpn.ProtocolMode
import app.vpn.VpnProtocol
import com.ixvidor.app.vpn.IxviDorService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The network states under the name the heartbeat and the restore code use. */
typealias NetworkValidationState = NetworkState

/** The tunnel states under the name the start and stop code use for the operation asked for. */
typealias UpdateTunnelStateOpMode = TrafficDirection

/** The runtime store's preferences file. */
val TunnelRuntimeStore.preferences get() = prefs

/** Writes what [TunnelRuntimeStore.loadResumeRequest] reads back, so a restart can bring the tunnel back. */
fun TunnelRuntimeStore.saveResumeRequest(request: TunnelResumeRequest) {
    prefs.edit().putBoolean("requested", true).putString("server_id", request.serverId)
        .putString("device_id", request.deviceId).putString("device_name", request.deviceName)
        .putString("mode", request.requestedMode).putString("protocol_mode", request.protocolMode.value)
        .putBoolean("auto_reconnect", request.autoReconnectEnabled).putBoolean("kill_switch", request.killSwitchEnabled)
        .putBoolean("adaptive_mtu", request.adaptiveMtuEnabled)
        .putBoolean("ipv6_leak_protection", request.ipv6LeakProtectionEnabled)
        .putStringSet("excluded_apps", request.excludedApplications.toSet()).apply()
}

/** An engine's answer (its value, or a failure in the form kotlin.Result keeps) as a Result. */
@Suppress("UNCHECKED_CAST")
fun <T> engineResult(value: Any?): Result<T> = Result.success(value) as Result<T>

/** The engine's state; a failed read throws. */
fun TunnelEngine.readState(): TrafficDirection = engineResult<TrafficDirection>(state()).getOrThrow()

/** The engine's counters; a failed read throws. */
fun TunnelEngine.readStatistics(): TunnelEngineStatistics =
    engineResult<TunnelEngineStatistics>(statistics()).getOrThrow()

/**
 * A new session for a reconnect. The plan is the one asked for ("free" or "premium"); a forced
 * protocol is then the only one offered.
 */
internal suspend fun ApiClient.connectSession(
    serverId: String,
    deviceId: String,
    deviceName: String,
    clientPublicKey: String,
    plan: String,
    requested: ProtocolMode,
    supportedProtocols: Set<VpnProtocol>,
    forcedProtocol: VpnProtocol?,
    takeover: Boolean,
) = createSession(
    serverId, deviceId, deviceName, clientPublicKey, plan, requested,
    forcedProtocol?.let { setOf(it) } ?: supportedProtocols, false, takeover = takeover,
)

/**
 * Recovery after a missing or stale handshake: a new session when auto-reconnect is on, otherwise
 * a smaller MTU or a rebind to the current network.
 */
internal suspend fun recoverHandshake(service: IxviDorService, generation: Long) {
    if (!service.isCurrent(generation)) return
    if (IxviDorService.autoReconnect(service)) return
    if (service.isCurrent(generation)) service.restartIfActive(generation)
}

/** The data-alert monitor as the block the service launches, with the captures of its lambda. */
class DataAlertMonitor(
    private val service: IxviDorService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.monitorDataAlerts(service)
}
