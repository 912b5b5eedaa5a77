/*
 * Runs the tunnel of one session at a time and keeps its state in the fields below. A request
 * arrives as an intent in onStartCommand, fills the session fields, and launches work on the
 * main-thread scope. That work builds a TunnelEngineConfig and hands it to applyTunnelState, which
 * brings up the engine for the session's protocol under tunnelMutex. Reconnects ask the backend
 * for a new assignment, bring it up and pass awaitReadiness before counting as connected. Stops
 * bring the tunnel down, then stop the remote session; a stop that cannot reach the server is
 * queued in pendingStore and retried with BACKOFF_DELAYS. Each protocol's failures per server are
 * kept as a circuit state in resilienceStore.
 */
package com.ixvidor.app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.text.format.Formatter
import android.util.Log
import app.api.ApiClient
import app.api.ApiException
import app.auth.BypassPackageResolver
import app.auth.SettingsLauncher
import app.util.AppHelpers
import app.vpn.AmneziaWgProtocolConfig
import app.vpn.ProtocolMode
import app.vpn.VpnParsersKt
import app.vpn.VpnProtocol
import app.vpn.VpnSessionAssignment
import app.vpn.tasks.CircuitFailureReason
import app.vpn.tasks.DataAlertMonitor
import app.vpn.tasks.EphemeralKeyStore
import app.vpn.tasks.NetworkState
import app.vpn.tasks.PendingSessionCleanup
import app.vpn.tasks.PendingSessionStore
import app.vpn.tasks.ProtocolCircuitState
import app.vpn.tasks.ProtocolResilienceStore
import app.vpn.tasks.StatisticsFetch
import app.vpn.tasks.TrafficDirection
import app.vpn.tasks.TunnelEngine
import app.vpn.tasks.TunnelEngineConfig
import app.vpn.tasks.TunnelEngineStatistics
import app.vpn.tasks.TunnelHealthState
import app.vpn.tasks.TunnelResumeRequest
import app.vpn.tasks.TunnelRuntimeStore
import app.vpn.tasks.UnderlyingNetworkListener
import app.vpn.tasks.UnderlyingNetworkMonitor
import app.vpn.tasks.UnderlyingNetworkSnapshot
import app.vpn.tasks.WireGuardTunnel
import app.vpn.tasks.XrayFallbackProxy
import app.vpn.tasks.buildTunnelConfig
import app.vpn.tasks.ConnectivityCheck
import app.vpn.tasks.engineResult
import app.vpn.tasks.heartbeatLoop
import app.vpn.tasks.invalidConfig
import app.vpn.tasks.reconnectCheck
import app.vpn.tasks.stopInvalidReconnectSession
import app.vpn.tasks.restoreTunnel
import app.vpn.tasks.saveResumeRequest
import app.vpn.tasks.retryQueuedSessionStops
import app.vpn.tasks.startTunnel
import app.vpn.tasks.stopTunnel
import com.ixvidor.app.R
import com.wireguard.android.backend.GoBackend
import org.amnezia.awg.crypto.Key
import data.AuthStore
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The VPN service. It brings a session's tunnel up with the AmneziaWG or WireGuard engine, lets it
 * count as connected only after the readiness gate, keeps it alive with heartbeats and live
 * statistics, reconnects and restores it when the network changes, and stops it with a reason.
 *
 * Every request (connect, disconnect, stop, reconnect, restore) takes the next [generation]; work
 * begun under an older one is stale and ends without touching the current state. State lives on
 * the main thread; engine, key store and API calls run on the IO dispatcher. The engines' backends
 * own the VPN interface (they build it from the config they are given).
 */
class IxviDorService : VpnService(), UnderlyingNetworkListener {
    /**
     * Main dispatcher, so the fields are read and written on one thread. With the SupervisorJob, a
     * failing child does not cancel its siblings. onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the runtime state string, the resume request, the last handshake and the active MTU
     * that the rest of this class reads back.
     */
    val prefs: TunnelRuntimeStore by lazy { TunnelRuntimeStore(this) }

    /** The API client, made on first use. */
    internal val apiClient: Lazy<ApiClient> = lazy {
        // Each call through this client shown here runs inside withContext(Dispatchers.IO), so the
        // lazy creation happens off the main thread.
        AppHelpers.createApiClient(applicationContext, AuthStore(applicationContext, null, 0), SettingsLauncher(0, applicationContext))
    }
    /**
     * The queue of remote-session stops still to be retried. It is read and rewritten by
     * stopRemoteSession, cleanupRemoteSessions, postpone and scheduleCleanup.
     */
    private val pendingStore by lazy { PendingSessionStore(this) }
    private val resilienceStore by lazy { ProtocolResilienceStore(this) }
    /**
     * Every UP and DOWN goes through this lock, so two engine operations never overlap and
     * tunnelOwner and activeEngine change together.
     */
    private val tunnelMutex = Mutex()
    /**
     * stopRemoteSession and cleanupRemoteSessions share this lock, so an enqueue never interleaves
     * with a pass over the due items.
     */
    private val remoteStopMutex = Mutex()
    /**
     * One cached engine per protocol, created on first need by engineFor and reused by every later
     * UP of that protocol.
     */
    private var amneziaEngine: TunnelEngine? = null
    private var wireGuardEngine: TunnelEngine? = null
    private var networkMonitor: UnderlyingNetworkMonitor? = null

    /** The engine of the tunnel, or null before the first one; [engine] is the same engine, required. */
    @JvmField var activeEngine: TunnelEngine? = null
    /**
     * Throws when read before the first UP has set activeEngine.
     */
    val engine: TunnelEngine get() = activeEngine ?: throw IllegalStateException("No active VPN engine")

    /** The generation whose UP brought the tunnel up; an older request does not take it down. */
    private var tunnelOwner = 0L
    /**
     * Raised by every request. isCurrent compares a captured value against it to tell current work
     * from stale work.
     */
    var generation = 0L

    // The session and how it was asked for
    var sessionId: String? = null
    /**
     * What the server assigned. buildNotification shows the remaining time only for "free".
     */
    var sessionMode = "free"
    var expiresAt: String? = null
    /**
     * Both are taken from the CONNECT extras and are 0 when the extras are missing.
     */
    var trafficLimitBytes = 0L
    var trafficRemainingBytes = 0L
    var protocolMode = ProtocolMode.AUTO
    var autoReconnect = true
    private var killSwitch = false
    private var adaptiveMtu = true
    private var ipv6LeakProtection = true
    private var serverId = ""
    private var deviceId = ""
    private var deviceName = ""
    /**
     * The mode the user asked for. It is sent again with every buildTunnelConfig request, while
     * sessionMode holds what the server answered.
     */
    private var requestedMode = "free"
    /**
     * reconnectSession sends this same key for every new session. resume replaces it with the
     * public half of a freshly generated key.
     */
    private var clientPublicKey = ""
    private var excludedApps: List<String> = emptyList()

    /** The config the session asks for (kept for reconnects); [tunnelConfig] is the one running. */
    private var sessionRequest: TunnelEngineConfig? = null
    /**
     * Set only after a successful UP. retryWithSmallerMtu and rebindNetwork re-apply it.
     */
    var tunnelConfig: TunnelEngineConfig? = null

    // Live state
    var rxBytes = 0L
    var txBytes = 0L
    var lastHandshakeTs = 0L
    var connectedAt = 0L
    var pendingSince = 0L
    var reconnecting = false
    var throughXray = false
    /**
     * Written in onUnderlyingNetworkChanged. rebindNetwork takes its network handle from here.
     */
    var networkStatus: UnderlyingNetworkSnapshot = UnderlyingNetworkSnapshot.EMPTY
    /**
     * Cleared by beginSession and resetState, so no value carries over into a new session.
     */
    var cachedRemainingSeconds: Long? = null
    /** The free-session alert boundaries already shown. */
    val alertedBoundaries: MutableSet<Long> = mutableSetOf()
    var watchdogJob: Job? = null
    var heartbeatJob: Job? = null
    var monitorJob: Job? = null
    private var connectJob: Job? = null
    private var cleanupJob: Job? = null
    /**
     * Gates updateNotification, so a status change before startForeground, or after resetState,
     * posts no notification.
     */
    private var foregroundShown = false

    /**
     * Channels are created here, before any startForeground call needs the status channel.
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
        val monitor = UnderlyingNetworkMonitor(this, this)
        networkMonitor = monitor
        // Registration failure is only logged. The started flag is set only after a successful
        // registration, so onDestroy unregisters only a callback that was registered.
        runCatching {
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            monitor.connectivityManager.registerNetworkCallback(request, monitor.networkCallback)
            monitor.started = true
        }.onFailure { Log.w(TAG, "Unable to watch the underlying network", it) }
        // Stops of remote sessions that failed before are retried.
        scheduleCleanup()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> connect(intent)
            "com.ixvidor.app.DISCONNECT" -> {
                // The new generation makes a connect still in flight stale before stopTunnel runs.
                // The session tag is read before the stop clears it.
                val sid = ++generation
                val tag = sessionId.orEmpty()
                connectJob?.cancel()
                scope.launch { stopTunnel(sid, tag) }
            }
            "com.ixvidor.app.SWITCH_PROTOCOL" -> {
                // Stored at once, so the branches below and any later resume use the new mode.
                protocolMode = VpnParsersKt.parseMode(intent.getStringExtra("protocol_mode"))
                // A connect in progress starts again in the new mode.
                if (sessionRequest != null && prefs.getRuntimeState() in RESTARTABLE_STATES) {
                    saveResumeRequest()
                    val sid = ++generation
                    scope.launch {
                        if (!restartSession(sid, protocolMode) && isCurrent(sid)) fail(sid, getString(R.string.vpn_connect_failed))
                    }
                } else if (tunnelWanted) {
                    saveResumeRequest()
                } else {
                    // With no tunnel wanted, the service ends unless a connect is still active.
                    stopIfIdle()
                }
            }
            "com.ixvidor.app.UPDATE_AUTO_RECONNECT" -> {
                // A missing extra keeps the current value.
                autoReconnect = intent.getBooleanExtra("auto_reconnect_enabled", autoReconnect)
                if (tunnelWanted) saveResumeRequest() else stopIfIdle()
            }
            "com.ixvidor.app.UPDATE_KILL_SWITCH" -> {
                killSwitch = intent.getBooleanExtra("kill_switch_enabled", killSwitch)
                if (tunnelWanted) saveResumeRequest() else stopIfIdle()
            }
            "com.ixvidor.app.QUERY_TUNNEL_STATE" -> queryState()
            // A restart by the system (no intent) or an always-on start brings the saved tunnel back.
            null, SERVICE_INTERFACE -> if (!tunnelWanted && !resume()) stopIfIdle()
        }
        // A sticky service restarted by the system gets a null intent, which reaches the resume
        // branch above.
        return START_STICKY
    }

    /**
     * The stop runs as a coroutine on the main scope, with reason "tunnel_revoked".
     */
    override fun onRevoke() {
        // Another VPN took over or the user revoked this one.
        scope.launch { stopWithReason(this@IxviDorService, "tunnel_revoked") }
    }

    override fun onDestroy() {
        // Unregisters only when onCreate's registration succeeded; a failure to unregister is
        // ignored.
        networkMonitor?.takeIf { it.started }?.let { monitor ->
            runCatching { monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback) }
            monitor.started = false
        }
        // Cancels every job launched on the scope, including heartbeat, monitor, connect and
        // cleanup.
        scope.cancel()
        super.onDestroy()
    }

    // ---- Requests ----

    private fun connect(intent: Intent) {
        // Goes foreground before anything suspends, so the notification is up while the connect
        // runs.
        startForegroundNow()
        // Taken before any field changes, so older work that is still running sees itself as
        // stale.
        val sid = ++generation
        val tag = intent.getStringExtra("session_id").orEmpty()
        serverId = intent.getStringExtra("server_id").orEmpty()
        deviceId = intent.getStringExtra("device_id").orEmpty()
        deviceName = intent.getStringExtra("device_name").orEmpty()
        clientPublicKey = intent.getStringExtra("client_public_key").orEmpty()
        requestedMode = intent.getStringExtra("session_mode") ?: "free"
        protocolMode = VpnParsersKt.parseMode(intent.getStringExtra("protocol_mode"))
        autoReconnect = intent.getBooleanExtra("auto_reconnect_enabled", true)
        killSwitch = intent.getBooleanExtra("kill_switch_enabled", false)
        adaptiveMtu = intent.getBooleanExtra("adaptive_mtu_enabled", true)
        ipv6LeakProtection = intent.getBooleanExtra("ipv6_leak_protection_enabled", true)
        excludedApps = intent.getStringArrayListExtra("excluded_applications").orEmpty()
        trafficLimitBytes = intent.getLongExtra("traffic_limit_bytes", 0L)
        trafficRemainingBytes = intent.getLongExtra("traffic_remaining_bytes", 0L)
        // Kept as a Result, so a missing or blank extra fails inside connectJob, after the
        // connecting status is set, and reaches invalidConfig.
        val assignment = runCatching { assignmentFrom(intent) }
        // Uses the extras' session_id even when the assignment is invalid, so invalidConfig and
        // later stops see that tag.
        beginSession(tag, intent.getStringExtra("session_mode") ?: "free", intent.getStringExtra("expires_at"))
        reconnecting = false
        throughXray = false
        saveResumeRequest()
        setStatus("connecting", null)
        // Only a reference travels in the intent; the key itself is read from EphemeralKeyStore on
        // the IO dispatcher.
        val reference = intent.getStringExtra("private_key_reference").orEmpty()
        connectJob = scope.launch {
            val config = runCatching {
                val session = assignment.getOrThrow()
                // The private key is handed over once, through the key store.
                val privateKey = withContext(Dispatchers.IO) { EphemeralKeyStore(this@IxviDorService).takeKey(reference) }
                engineConfig(session, privateKey, excludedApps)
            }.getOrElse {
                Log.w(TAG, "Invalid tunnel config", it)
                // Receives the tag and generation, and the launch ends without starting a tunnel.
                invalidConfig(tag, sid, it)
                return@launch
            }
            // A stale connect does not replace the current request. The config is still passed to
            // startTunnel with its own generation.
            if (isCurrent(sid)) sessionRequest = config
            startTunnel(config, sid, tag)
        }
    }

    /** Brings the saved tunnel back with a new session; false when there is none to resume. */
    private fun resume(): Boolean {
        // Returns false when nothing was saved or the user turned resuming off (the setting
        // defaults to on). It returns true as soon as the job is launched, whatever the job later
        // does.
        val request = prefs.loadResumeRequest() ?: return false
        if (!getSharedPreferences("onetap_client_preferences", MODE_PRIVATE).getBoolean("resume_after_restart_enabled", true)) return false
        startForegroundNow()
        val sid = ++generation
        serverId = request.serverId
        deviceId = request.deviceId
        deviceName = request.deviceName
        requestedMode = request.requestedMode
        protocolMode = request.protocolMode
        autoReconnect = request.autoReconnectEnabled
        killSwitch = request.killSwitchEnabled
        adaptiveMtu = request.adaptiveMtuEnabled
        ipv6LeakProtection = request.ipv6LeakProtectionEnabled
        excludedApps = request.excludedApplications
        reconnecting = false
        throughXray = false
        setStatus("connecting", null)
        connectJob = scope.launch {
            // The earlier private key was handed over once through the key store and is not kept,
            // so resuming makes a new key pair. The public key sent to the server is derived from
            // that key.
            val privateKey = newPrivateKey()
            clientPublicKey = Key.generatePublicKey(Key.fromBase64(privateKey)).toBase64()
            // The first mode argument is the current mode and the second is the one to use; both
            // are the saved mode here. reconnectSession passes a different second mode when it has
            // one.
            val assignment = buildTunnelConfig(protocolMode, protocolMode, serverId, deviceId, deviceName, clientPublicKey, requestedMode)
                .getOrElse {
                    Log.w(TAG, "Unable to resume the tunnel", it)
                    if (isCurrent(sid)) fail(sid, getString(R.string.vpn_connect_failed))
                    return@launch
                }
            if (!isCurrent(sid)) {
                // The server already created this session for a request that is no longer current,
                // so it is stopped rather than left open.
                stopRemoteSession(assignment.sessionId, "stale_connect_cancelled")
                return@launch
            }
            beginSession(assignment.sessionId, assignment.mode, assignment.expiresAt)
            val config = engineConfig(assignment, privateKey, excludedApps)
            sessionRequest = config
            startTunnel(config, sid, assignment.sessionId)
            // The screen learns the resumed session from the reconnect broadcast.
            val running = sessionRequest
            if (isCurrent(sid) && running != null && prefs.getRuntimeState() == "connected") {
                sendBroadcast(sessionIntent("com.ixvidor.app.TUNNEL_RECONNECTED", running.assignment))
            }
        }
        return true
    }

    /**
     * Three cases. A connected session answers with the full session broadcast. A wanted tunnel
     * that is not yet connected re-sends its status. Otherwise the saved tunnel is resumed, or the
     * service reports "off" and stops.
     */
    private fun queryState() {
        val request = sessionRequest
        when {
            request != null && sessionId != null && prefs.getRuntimeState() == "connected" ->
                sendBroadcast(sessionIntent("com.ixvidor.app.TUNNEL_RECONNECTED", request.assignment))
            tunnelWanted -> setStatus(prefs.getRuntimeState(), null)
            // The process was restarted while a tunnel was up.
            !resume() -> {
                setStatus("off", null)
                stopIfIdle()
            }
        }
    }

    /**
     * A tunnel counts as wanted once a config is kept, or while a connect job is still active.
     */
    private val tunnelWanted get() = sessionRequest != null || connectJob?.isActive == true

    private fun stopIfIdle() {
        if (!tunnelWanted) stopSelf()
    }

    /**
     * A blank tag becomes null, so stopRemoteSession skips it. The counters and alert state of the
     * previous session are cleared.
     */
    private fun beginSession(tag: String, mode: String, expires: String?) {
        sessionId = tag.ifBlank { null }
        sessionMode = mode
        expiresAt = expires
        rxBytes = 0L
        txBytes = 0L
        lastHandshakeTs = 0L
        cachedRemainingSeconds = null
        alertedBoundaries.clear()
    }

    private fun saveResumeRequest() {
        // Without a server and device there is nothing to resume, so no request is saved.
        if (serverId.isBlank() || deviceId.isBlank()) return
        prefs.saveResumeRequest(
            TunnelResumeRequest(serverId, deviceId, deviceName, requestedMode, protocolMode, autoReconnect, killSwitch, adaptiveMtu, ipv6LeakProtection, excludedApps),
        )
    }

    /** The session from the CONNECT extras (MainActivityFunction writes them). */
    private fun assignmentFrom(intent: Intent): VpnSessionAssignment {
        // A missing or blank value throws IllegalArgumentException("Missing <key>"), and connect
        // turns that into an invalid config.
        fun required(key: String) = requireNotNull(intent.getStringExtra(key)?.takeIf { it.isNotBlank() }) { "Missing $key" }
        // The AmneziaWG parameters are read only when awg_h1 is present. The integer values
        // default to 0, while the four h values are required.
        val awg = if (intent.hasExtra("awg_h1")) {
            AmneziaWgProtocolConfig(
                intent.getIntExtra("awg_profile_version", 0), intent.getIntExtra("awg_jc", 0),
                intent.getIntExtra("awg_jmin", 0), intent.getIntExtra("awg_jmax", 0),
                intent.getIntExtra("awg_s1", 0), intent.getIntExtra("awg_s2", 0),
                intent.getIntExtra("awg_s3", 0), intent.getIntExtra("awg_s4", 0),
                required("awg_h1"), required("awg_h2"), required("awg_h3"), required("awg_h4"),
                intent.getStringArrayListExtra("awg_special_junk").orEmpty(),
                intent.getStringExtra("awg_header_protection_key"), intent.getBooleanExtra("awg_random_trailers", false),
                intent.getBooleanExtra("awg_disable_cookies", false), intent.getStringExtra("awg_content_padding"),
            )
        } else {
            null
        }
        // The MTU defaults to 1380 when the extra is missing, which is the top step of MTU_STEPS.
        return VpnSessionAssignment(
            required("session_id"), intent.getStringExtra("session_mode") ?: "free", intent.getStringExtra("expires_at"),
            VpnProtocol.parseProtocol(intent.getStringExtra("protocol")),
            VpnProtocol.parseProtocol(intent.getStringExtra("requested_protocol")),
            intent.getBooleanExtra("fallback_applied", false), awg, required("interface_address"),
            intent.getStringArrayListExtra("dns").orEmpty(), required("server_public_key"),
            intent.getStringExtra("endpoint").orEmpty(), intent.getStringArrayListExtra("allowed_ips").orEmpty(),
            intent.getIntExtra("mtu", 1380),
        )
    }

    /** The engine config for a session: the user's excluded apps plus the bypass lists' apps and routes. */
    private suspend fun engineConfig(assignment: VpnSessionAssignment, privateKey: String, excluded: List<String>): TunnelEngineConfig {
        // When the bypass lists cannot be loaded, only the user's exclusions apply and there are
        // no bypass routes.
        val bypass = withContext(Dispatchers.IO) {
            runCatching {
                val resolver = BypassPackageResolver(this@IxviDorService)
                val lists = resolver.loadConfig()
                Pair(lists, resolver.findBypassPackages(lists))
            }.onFailure { Log.w(TAG, "No bypass lists", it) }.getOrNull()
        }
        // The two lists are merged without duplicates. For example, excluded [a, b] plus bypass
        // [b, c] gives [a, b, c].
        val apps = (excluded + bypass?.second.orEmpty().map { it.toString() }).distinct()
        val routes = ArrayList<Any?>(bypass?.first?.routes.orEmpty())
        // Any value that is not a List becomes an empty route list.
        val compactRoutes = ArrayList<Any?>(bypass?.first?.compactRoutes as? List<*> ?: emptyList<Any?>())
        return TunnelEngineConfig(assignment, privateKey, apps, ipv6LeakProtection, routes, compactRoutes)
    }

    // ---- The tunnel ----

    fun isCurrent(id: Long) = id == generation

    /**
     * Applies UP (with [config]) or DOWN to the tunnel for request [sid]. Null when superseded: a
     * stale request brings nothing up, and does not take down a tunnel that a newer one brought up.
     */
    suspend fun applyTunnelState(op: TrafficDirection, config: TunnelEngineConfig?, sid: Long): Result<TrafficDirection>? =
        tunnelMutex.withLock {
            // UP goes ahead only for the current generation. DOWN is refused only when a newer
            // generation owns the tunnel. For example, with tunnelOwner 5, a DOWN from generation
            // 4 returns null, while one from 7 goes ahead.
            if (if (op == TrafficDirection.UP) !isCurrent(sid) else tunnelOwner > sid) return@withLock null
            if (op == TrafficDirection.DOWN) {
                // With no engine yet there is nothing to take down, so DOWN succeeds without an
                // engine call. DOWN changes neither activeEngine nor tunnelOwner.
                val running = activeEngine ?: return@withLock Result.success(TrafficDirection.DOWN)
                return@withLock withContext(Dispatchers.IO) { engineResult<TrafficDirection>(running.down()) }
            }
            val request = config ?: return@withLock Result.failure(IllegalArgumentException("No tunnel config"))
            // Reuses the cached engine of the session's protocol.
            val next = engineFor(request.assignment.protocol)
            val previous = activeEngine
            // Recorded first, so a later DOWN finds the engine even if this request is cancelled.
            activeEngine = next
            tunnelOwner = sid
            withContext(Dispatchers.IO) {
                // One tunnel at a time: an engine of the other protocol goes down first.
                if (previous != null && previous !== next) previous.down()
                engineResult<TrafficDirection>(next.up(request))
            }
        }

    /**
     * Any protocol other than WIREGUARD uses the AmneziaWG engine.
     */
    private fun engineFor(protocol: VpnProtocol): TunnelEngine =
        if (protocol == VpnProtocol.WIREGUARD) {
            wireGuardEngine ?: WireGuardTunnel(GoBackend(applicationContext)).also { wireGuardEngine = it }
        } else {
            amneziaEngine ?: AmneziaWgClientTunnelEngine(applicationContext).also { amneziaEngine = it }
        }

    /**
     * The readiness gate: a handshake within 10 s, bytes back from the server, a name resolved and a
     * heartbeat accepted by the backend.
     */
    suspend fun awaitReadiness(sid: Long, sessionTag: String): TunnelHealthState {
        // The latest non-null sample is kept, so one failed fetch does not discard an earlier one.
        var statistics: TunnelEngineStatistics? = null
        // Up to 20 samples taken 500 ms apart, about 10 s in all. Sampling ends early on the first
        // handshake or when the request goes stale.
        for (sample in 0 until READINESS_SAMPLES) {
            statistics = withContext(Dispatchers.IO, lambda(StatisticsFetch(this, null))) as TunnelEngineStatistics? ?: statistics
            if ((statistics?.latestHandshakeEpochMillis ?: 0L) > 0L || !isCurrent(sid)) break
            delay(500)
        }
        // The checks run in a fixed order. No sample at all gives DATA_PLANE_UNREACHABLE, then no
        // handshake, then no received bytes.
        val sampled = statistics ?: return TunnelHealthState.DATA_PLANE_UNREACHABLE
        if (sampled.latestHandshakeEpochMillis <= 0L) return TunnelHealthState.NO_HANDSHAKE
        if (sampled.rxBytes <= 0L) return TunnelHealthState.NO_TRAFFIC
        // The counters and the handshake time are stored only once traffic has come back.
        rxBytes = sampled.rxBytes
        txBytes = sampled.txBytes
        lastHandshakeTs = sampled.latestHandshakeEpochMillis
        prefs.setLastHandshake(lastHandshakeTs)
        // A false or null result from the check counts as a failed name lookup.
        if (withContext(Dispatchers.IO, lambda(ConnectivityCheck(this, null))) != true) return TunnelHealthState.DNS_UNREACHABLE
        val heartbeat = withContext(Dispatchers.IO) {
            runCatching { apiClient.value.sendHeartbeat(sessionTag, rxBytes, txBytes, true) }
        }
        // Any exception from sendHeartbeat means the backend heartbeat failed.
        return if (heartbeat.isSuccess) TunnelHealthState.READY else TunnelHealthState.BACKEND_HEARTBEAT_FAILED
    }

    /**
     * A new session for the same server and key, brought up and through the readiness gate; false
     * when that fails or a newer request took over. [mode] null keeps the protocol mode.
     */
    suspend fun reconnectSession(sid: Long, mode: ProtocolMode?): Boolean {
        // Needs the kept request for the private key, exclusions and bypass routes. Without one
        // there is nothing to reconnect.
        val request = sessionRequest ?: return false
        // Cleared first, so a stop arriving while the new session is requested finds no session
        // tag to stop.
        sessionId = null
        val assignment = buildTunnelConfig(protocolMode, mode ?: protocolMode, serverId, deviceId, deviceName, clientPublicKey, requestedMode)
            .getOrElse {
                Log.w(TAG, "Reconnect refused", it)
                return false
            }
        // The server created a session for a request that was superseded meanwhile, so that
        // session is stopped.
        if (!isCurrent(sid)) {
            stopRemoteSession(assignment.sessionId, "stale_connect_cancelled")
            return false
        }
        val config = runCatching {
            // Through the Xray fallback the engine talks to the local proxy instead of the endpoint.
            val routed = if (throughXray) {
                // startProxy's answer takes the endpoint's place in the copied assignment.
                val local = withContext(Dispatchers.IO) { XrayFallbackProxy.INSTANCE.startProxy(assignment.endpoint) }
                VpnSessionAssignment.`copy$default`(assignment, null, local, 0, 4 or 4096)
            } else {
                assignment
            }
            // Only the assignment changes; the key, exclusions, IPv6 setting and bypass routes
            // come from the previous request.
            TunnelEngineConfig(routed, request.privateKeyBase64, request.excludedApplications, request.blockIpv6WhenUnsupported, request.bypassRoutes, request.bypassCompactRoutes)
        }.getOrElse {
            Log.w(TAG, "Unusable reconnect config", it)
            stopInvalidReconnectSession(assignment)
            return false
        }
        // The counters are reset and the new tag recorded before UP, so stops and statistics refer
        // to the new session.
        beginSession(assignment.sessionId, assignment.mode, assignment.expiresAt)
        // Replaced before UP, so a later reconnect or MTU step starts from this config even if
        // this attempt fails.
        sessionRequest = config
        val result = applyTunnelState(TrafficDirection.UP, config, sid)
        // Null means applyTunnelState refused the request as superseded; in both cases the new
        // remote session is dropped.
        if (result == null || !isCurrent(sid)) {
            stopRemoteSession(assignment.sessionId, "stale_connect_cancelled")
            return false
        }
        // A failed engine start counts against the protocol's circuit, and the remote session is
        // stopped with "tunnel_start_failed".
        if (result.getOrNull() != TrafficDirection.UP) {
            recordFailure(assignment.protocol, CircuitFailureReason.ENGINE_START_FAILED)
            stopRemoteSession(assignment.sessionId, "tunnel_start_failed")
            sessionId = null
            return false
        }
        tunnelConfig = config
        connectedAt = System.currentTimeMillis()
        val state = awaitReadiness(sid, assignment.sessionId)
        // A failed gate records the state's category against the protocol and uses the state's
        // code as the stop reason. sessionId is cleared only when no newer request has taken over.
        if (state !== TunnelHealthState.READY || !isCurrent(sid)) {
            recordFailure(assignment.protocol, state.category)
            stopRemoteSession(assignment.sessionId, state.code)
            if (isCurrent(sid)) sessionId = null
            return false
        }
        // Success resets the protocol's failure count and open time to zero.
        recordWorkingProtocol(assignment.protocol)
        reconnecting = false
        setStatus("connected", null)
        sendBroadcast(sessionIntent("com.ixvidor.app.TUNNEL_RECONNECTED", config.assignment))
        // The data alert monitor is started only when it is not already running. The heartbeat
        // loop is always restarted.
        if (monitorJob?.isActive != true) monitorJob = scope.launch(block = DataAlertMonitor(this, null))
        startHeartbeat()
        return true
    }

    /**
     * Shows the reconnecting status for the attempt. On failure, the flag is cleared only if this
     * request is still current, so a newer request's state is left alone.
     */
    private suspend fun restartSession(sid: Long, mode: ProtocolMode?): Boolean {
        reconnecting = true
        setStatus("reconnecting", null)
        if (reconnectSession(sid, mode)) return true
        if (isCurrent(sid)) reconnecting = false
        return false
    }

    /** The adaptive MTU ladder: the running tunnel again with the next smaller MTU; false at its end. */
    suspend fun retryWithSmallerMtu(): Boolean {
        // Steps down through MTU_STEPS. For example, 1380 goes to 1360, 1360 goes to 1280, and
        // 1280 returns false. It stops early when adaptive MTU is off or no tunnel is running.
        val config = tunnelConfig ?: return false
        if (!adaptiveMtu) return false
        val assignment = config.assignment
        val mtu = MTU_STEPS.firstOrNull { it < assignment.mtu } ?: return false
        // Uses the current generation instead of taking a new one, so the step does not make other
        // running work stale.
        val sid = generation
        val next = TunnelEngineConfig(
            VpnSessionAssignment.`copy$default`(assignment, null, null, mtu, 4 or 1024), config.privateKeyBase64,
            config.excludedApplications, config.blockIpv6WhenUnsupported, config.bypassRoutes, config.bypassCompactRoutes,
        )
        // Only a successful UP changes tunnelConfig, sessionRequest and the stored MTU.
        if (applyTunnelState(TrafficDirection.UP, next, sid)?.getOrNull() != TrafficDirection.UP) return false
        tunnelConfig = next
        sessionRequest = next
        prefs.setActiveMtu(mtu)
        return true
    }

    /** Puts the tunnel on the current underlying network and brings it up there again. */
    suspend fun rebindNetwork() {
        // A handle that cannot be turned into a Network becomes null; passing null to
        // setUnderlyingNetworks lets the system use its default network.
        val network = networkStatus.networkHandle?.let { runCatching { Network.fromNetworkHandle(it) }.getOrNull() }
        runCatching { setUnderlyingNetworks(network?.let { arrayOf(it) }) }
        val config = tunnelConfig ?: return
        // The running config is brought up again under the current generation, and the result is
        // not checked.
        applyTunnelState(TrafficDirection.UP, config, generation)
    }

    fun startHeartbeat() {
        // The previous loop is cancelled, so only one heartbeat loop runs.
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch { heartbeatLoop(this@IxviDorService) }
    }

    private suspend fun stopFor(reason: String, message: String?) {
        // The new generation makes all work in flight stale and lets the DOWN below pass the owner
        // check.
        val sid = ++generation
        val current = currentCoroutineContext()[Job]
        // The job running this stop is skipped, so a stop started from the heartbeat, monitor,
        // watchdog or connect job is not cancelled halfway.
        listOf(heartbeatJob, monitorJob, watchdogJob, connectJob).forEach { if (it !== current) it?.cancel() }
        // Read before the tunnel comes down, because resetState clears it later.
        val tag = sessionId
        applyTunnelState(TrafficDirection.DOWN, null, sid)
        stopRemoteSession(tag, reason)
        // The remote stop may suspend. If a newer request arrived meanwhile, the state belongs to
        // that request and is left as it is.
        if (!isCurrent(sid)) return
        broadcastState(this, "com.ixvidor.app.TUNNEL_STOPPED", message, reason)
        resetState()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun fail(sid: Long, message: String) {
        // A failure of stale work changes nothing.
        if (!isCurrent(sid)) return
        broadcastState(this, "com.ixvidor.app.TUNNEL_FAILED", message)
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        resetState()
        setStatus("failed", null)
        stopSelf()
    }

    /** Forgets the session and the tunnel request; the runtime state becomes "off". */
    fun resetState() {
        heartbeatJob?.cancel()
        monitorJob?.cancel()
        watchdogJob?.cancel()
        sessionId = null
        sessionRequest = null
        tunnelConfig = null
        expiresAt = null
        rxBytes = 0L
        txBytes = 0L
        lastHandshakeTs = 0L
        reconnecting = false
        throughXray = false
        cachedRemainingSeconds = null
        alertedBoundaries.clear()
        foregroundShown = false
        XrayFallbackProxy.INSTANCE.stopProxy()
        prefs.clearResumeRequest()
        prefs.setRuntimeState("off", null)
    }

    // ---- Remote sessions ----

    /** Stops a remote session; when the server cannot be reached the stop is queued and retried. */
    suspend fun stopRemoteSession(sessionTag: String?, reason: String) {
        // Nothing is sent for a null or blank tag.
        if (sessionTag.isNullOrBlank()) return
        remoteStopMutex.withLock {
            if (!revokeRemoteSession(sessionTag, reason)) {
                // A stop that got no answer is queued, and the retry loop is started if it is not
                // already running.
                PendingSessionStore.enqueue(pendingStore, sessionTag, reason)
                scheduleCleanup()
            }
        }
    }

    /** One stop request; true once the server has answered (an error answer leaves nothing to retry). */
    suspend fun revokeRemoteSession(sessionTag: String?, reason: String?): Boolean {
        // With no tag there is nothing to stop, which counts as done.
        if (sessionTag == null) return true
        return withContext(Dispatchers.IO) {
            runCatching { apiClient.value.stopSession(sessionTag, reason ?: "cleanup_retry") }
        }.fold({ true }, { it is ApiException })
    }

    /** Retries the queued stops that are due; a failed one waits the next backoff delay, then is dropped. */
    suspend fun cleanupRemoteSessions() {
        remoteStopMutex.withLock {
            for (item in PendingSessionStore.takeDue(pendingStore)) {
                val due = item as PendingSessionCleanup
                // A stop that succeeds leaves the queue, and any other is rescheduled or dropped
                // by postpone.
                if (revokeRemoteSession(due.sessionId, due.reason)) pendingStore.remove(due.sessionId) else postpone(due)
            }
        }
    }

    /**
     * Replaces the item's entry in the queue. Attempts 0, 1 and 2 are re-added with waits of 30 s,
     * 2 min and 10 min. An item that has already made attempt 3 is dropped.
     */
    private fun postpone(item: PendingSessionCleanup) = synchronized(pendingStore) {
        val queue = pendingStore.readQueue().filter { (it as PendingSessionCleanup).sessionId != item.sessionId }.toMutableList()
        if (item.attempts + 1 < BACKOFF_DELAYS.size) {
            queue.add(PendingSessionCleanup(item.attempts + 1, System.currentTimeMillis() + BACKOFF_DELAYS[item.attempts], item.sessionId, item.reason))
        }
        pendingStore.writeQueue(queue)
    }

    private fun scheduleCleanup() {
        // Only one retry loop runs at a time.
        if (cleanupJob?.isActive == true) return
        cleanupJob = scope.launch {
            while (true) {
                val queue = pendingStore.readQueue()
                // The loop ends when the queue is empty; the next failed stop starts it again.
                if (queue.isEmpty()) break
                val due = queue.minOf { (it as PendingSessionCleanup).nextAttemptAtMillis }
                // Waits until the earliest item is due, clamped to between 1 s and 30 min. For
                // example, overdue or due in 0.2 s gives 1 s, and due in 2 h gives a 30-minute
                // wait and another check.
                delay((due - System.currentTimeMillis()).coerceIn(1_000L, BACKOFF_DELAYS.last()))
                retryQueuedSessionStops()
            }
        }
    }

    // ---- Status, protocol record, network ----

    /** Records the runtime state and tells the screen. */
    fun setStatus(state: String, error: String?) {
        // Stored first, so the broadcast and the notification both show the new state.
        prefs.setRuntimeState(state, error)
        sendBroadcast(stateIntent("com.ixvidor.app.TUNNEL_STATUS").putExtra("connection_state", state))
        updateNotification()
    }

    fun recordFailure(protocol: VpnProtocol, reason: CircuitFailureReason) {
        // Counts consecutive failures per server and protocol.
        val failures = resilienceStore.prefs.getInt(circuitKey(protocol, "failures"), 0) + 1
        // The circuit stays open for the failure count's delay, capped at the last one. For
        // example, 1 failure gives 30 s, 2 give 2 min, and 5 or more give 30 min.
        val openFor = BACKOFF_DELAYS[minOf(failures, BACKOFF_DELAYS.size) - 1]
        saveCircuit(protocol, ProtocolCircuitState(failures, System.currentTimeMillis() + openFor, reason))
    }

    fun recordWorkingProtocol(protocol: VpnProtocol) = saveCircuit(protocol, ProtocolCircuitState(0, 0L, null))

    private fun saveCircuit(protocol: VpnProtocol, state: ProtocolCircuitState) {
        resilienceStore.prefs.edit().putInt(circuitKey(protocol, "failures"), state.consecutiveFailures)
            .putLong(circuitKey(protocol, "open_until"), state.openUntilMillis)
            .putString(circuitKey(protocol, "last_failure"), state.lastFailure?.name).apply()
    }

    private fun circuitKey(protocol: VpnProtocol, suffix: String) =
        ProtocolResilienceStore.buildKey(serverId, protocol.value + "_" + suffix)

    override fun onUnderlyingNetworkChanged(snapshot: UnderlyingNetworkSnapshot) {
        // Launched on the main scope, so networkStatus and the generation are touched on the main
        // thread like the rest of the state.
        scope.launch {
            val previous = networkStatus
            networkStatus = snapshot
            if (sessionRequest == null) return@launch
            val waiting = prefs.getRuntimeState() in WAITING_STATES
            // A network that is not validated, or any change while waiting for one, starts a
            // restore under a new generation. A switch between two validated networks only runs
            // the reconnect check.
            if (snapshot.state != NetworkState.VALIDATED || waiting) {
                // Lost: the restore reports the network state. Back: it brings a new session up.
                val id = ++generation
                launch { restoreTunnel(this@IxviDorService, id) }
            } else if (previous.state == NetworkState.VALIDATED && previous.networkHandle != snapshot.networkHandle) {
                launch { reconnectCheck(this@IxviDorService) }
            }
        }
    }

    // ---- Broadcasts and notifications ----

    private fun stateIntent(action: String): Intent =
        Intent(action).setPackage(packageName).putExtra("through_xray", throughXray)

    /** A session broadcast with the extras CONNECT carries. */
    private fun sessionIntent(action: String, assignment: VpnSessionAssignment): Intent {
        // Carries the same extras that assignmentFrom reads, so a receiver can rebuild the session
        // assignment.
        val intent = stateIntent(action).putExtra("session_id", assignment.sessionId).putExtra("session_mode", assignment.mode)
            .putExtra("protocol_mode", protocolMode.value).putExtra("protocol", assignment.protocol.value)
            .putExtra("requested_protocol", assignment.requestedProtocol.value).putExtra("fallback_applied", assignment.fallbackApplied)
            .putExtra("expires_at", assignment.expiresAt).putExtra("server_id", serverId).putExtra("mtu", assignment.mtu)
            .putExtra("interface_address", assignment.interfaceAddress).putExtra("endpoint", assignment.endpoint)
            .putExtra("server_public_key", assignment.serverPublicKey).putStringArrayListExtra("dns", ArrayList(assignment.dns))
            .putStringArrayListExtra("allowed_ips", ArrayList(assignment.allowedIps))
        // Without AmneziaWG parameters the awg extras are left out.
        val awg = assignment.amneziaWgConfig ?: return intent
        return intent.putExtra("awg_profile_version", awg.profileVersion).putExtra("awg_jc", awg.junkPacketCount)
            .putExtra("awg_jmin", awg.junkPacketMinSize).putExtra("awg_jmax", awg.junkPacketMaxSize)
            .putExtra("awg_s1", awg.initPacketJunkSize).putExtra("awg_s2", awg.responsePacketJunkSize)
            .putExtra("awg_s3", awg.cookieReplyPacketJunkSize).putExtra("awg_s4", awg.transportPacketJunkSize)
            .putExtra("awg_h1", awg.initPacketMagicHeader).putExtra("awg_h2", awg.responsePacketMagicHeader)
            .putExtra("awg_h3", awg.underloadPacketMagicHeader).putExtra("awg_h4", awg.transportPacketMagicHeader)
            .putStringArrayListExtra("awg_special_junk", ArrayList((awg.specialJunkPackets as List<*>).map { it.toString() }))
            .putExtra("awg_header_protection_key", awg.headerProtectionKey).putExtra("awg_random_trailers", awg.randomTrailers)
            .putExtra("awg_disable_cookies", awg.disableCookies).putExtra("awg_content_padding", awg.contentPaddingAddition)
    }

    /** Sends the live statistics (TUNNEL_STATS) with the heartbeat's traffic window and trial. */
    fun broadcastStatistics(
        action: String,
        rxBytes: Long,
        txBytes: Long,
        dailyWindowStartedAt: String?,
        dailyCapBytes: Long?,
        dailyBytesUsed: Long?,
        dailyRemainingBytes: Long?,
        trial: app.vpn.TrialState?,
    ) {
        // sessionId and expiresAt come from the service, not from the parameters.
        val intent = stateIntent(action).putExtra("rx_bytes", rxBytes).putExtra("tx_bytes", txBytes)
            .putExtra("session_id", sessionId).putExtra("expires_at", expiresAt)
        // The daily window is sent only when both its start and its cap are known. A missing used
        // or remaining value is sent as 0.
        if (dailyWindowStartedAt != null && dailyCapBytes != null) {
            intent.putExtra("traffic_window_started_at", dailyWindowStartedAt).putExtra("traffic_limit_bytes", dailyCapBytes)
                .putExtra("traffic_used_bytes", dailyBytesUsed ?: 0L).putExtra("traffic_remaining_bytes", dailyRemainingBytes ?: 0L)
        }
        // The trial extras are added only when a trial state was given.
        if (trial != null) {
            intent.putExtra("trial_status", trial.status).putExtra("trial_expires_at", trial.expiresAt)
                .putExtra("trial_remaining_seconds", trial.remainingSeconds)
        }
        sendBroadcast(intent)
    }

    private fun startForegroundNow() {
        // Set before startForeground, so later updateNotification calls refresh this notification.
        foregroundShown = true
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    fun createNotificationChannels() {
        val manager = getSystemService(NotificationManager::class.java)
        // The status channel has low importance, for the ongoing notification; the alerts channel
        // has high importance.
        manager.createNotificationChannel(NotificationChannel(STATUS_CHANNEL, getString(R.string.vpn_channel_status), NotificationManager.IMPORTANCE_LOW))
        manager.createNotificationChannel(NotificationChannel("vpn_alerts", getString(R.string.vpn_channel_alerts), NotificationManager.IMPORTANCE_HIGH))
    }

    private fun buildNotification(): Notification {
        // Chosen from the stored runtime state. Any state not listed, including "connecting",
        // shows the connecting text.
        val text = when (prefs.getRuntimeState()) {
            "connected" -> getString(R.string.vpn_status_connected, Formatter.formatShortFileSize(this, rxBytes), Formatter.formatShortFileSize(this, txBytes))
            "reconnecting" -> getString(R.string.vpn_status_reconnecting)
            "waiting_network", "captive_portal" -> getString(R.string.vpn_status_waiting_network)
            "no_handshake" -> getString(R.string.vpn_status_no_handshake)
            else -> getString(R.string.vpn_status_connecting)
        }
        val builder = Notification.Builder(this, STATUS_CHANNEL).setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name)).setContentText(text).setContentIntent(createActivityIntent(this))
            .setOngoing(true).setOnlyAlertOnce(true)
        // Only free sessions with a readable expiry show the remaining time as subtext.
        if (sessionMode == "free") getRemainingSeconds()?.let { builder.setSubText(formatDuration(it)) }
        return builder.build()
    }

    /** Refreshes the foreground notification while the tunnel is wanted. */
    fun updateNotification() {
        // Nothing is posted unless the foreground notification was shown and not reset.
        if (!foregroundShown) return
        getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, buildNotification())
    }

    fun buildPremiumAction(): Notification.Action {
        val intent = Intent(OPEN_PREMIUM).setClassName(this, MAIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 1, where createActivityIntent uses 0.
        val pending = PendingIntent.getActivity(this, 1, intent, PENDING_FLAGS)
        return Notification.Action.Builder(Icon.createWithResource(this, R.drawable.ic_notification), getString(R.string.notification_action_premium), pending).build()
    }

    /** 75 gives "1:15", 3725 gives "1:02:05". */
    fun formatDuration(seconds: Long): String {
        // A negative value shows as "0:00"; 59 gives "0:59".
        val s = seconds.coerceAtLeast(0L)
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
    }

    /** Seconds until the session expires (0 once it has), or null without a readable expiry. */
    fun getRemainingSeconds(): Long? {
        // Null when the expiry is missing or is not an ISO offset date-time. Integer division
        // rounds down, so 1.9 s left gives 1.
        val end = expiresAt?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() } ?: return null
        return ((end - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
    }

    @Suppress("UNCHECKED_CAST")
    private fun lambda(block: Any) = block as suspend CoroutineScope.() -> Any?

    companion object {
        private const val TAG = "IxviDorService"
        private const val ACTION_CONNECT = "com.ixvidor.app.CONNECT"
        private const val STATUS_CHANNEL = "vpn_status"
        private const val NOTIFICATION_ID = 1001
        private const val MAIN_ACTIVITY = "com.ixvidor.app.MainActivity"
        private const val OPEN_PREMIUM = "com.ixvidor.app.action.OPEN_PREMIUM"
        private const val PENDING_FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // 20 samples 500 ms apart give the 10 s handshake window of awaitReadiness.
        private const val READINESS_SAMPLES = 20
        // Must stay in descending order, since retryWithSmallerMtu takes the first step below the
        // current MTU.
        private val MTU_STEPS = intArrayOf(1380, 1360, 1280)
        // The states in which SWITCH_PROTOCOL restarts the session.
        private val RESTARTABLE_STATES = setOf("connecting", "reconnecting", "no_handshake")
        // While the tunnel is in one of these states, any network change starts a restore.
        private val WAITING_STATES = setOf("waiting_network", "captive_portal")

        /** The restore attempts' waits; 0 is at once, without the reconnecting status. */
        @JvmField val RECONNECT_DELAYS_MS = longArrayOf(0L, 2_000L, 5_000L, 15_000L)

        /** The waits after failed remote-session stops (and open protocol circuits), one per attempt. */
        @JvmField val BACKOFF_DELAYS = longArrayOf(30_000L, 120_000L, 600_000L, 1_800_000L)

        /** The free-session alert boundaries, in seconds before the end. */
        val ALERT_BOUNDARIES_SECONDS: List<Long> = listOf(60L, 300L)

        @JvmStatic
        fun broadcastState(context: Context, action: String, message: String? = null, stopReason: String? = null) {
            // Limited to this app's package. The error and stop reason extras are added only when
            // given, and the Xray flag only when sent from the service.
            val intent = Intent(action).setPackage(context.packageName)
            if (message != null) intent.putExtra("error_message", message)
            if (stopReason != null) intent.putExtra("stop_reason", stopReason)
            if (context is IxviDorService) intent.putExtra("through_xray", context.throughXray)
            context.sendBroadcast(intent)
        }

        /** Opens the main screen. */
        @JvmStatic
        fun createActivityIntent(service: IxviDorService): PendingIntent {
            // Request code 0 and immutable, with FLAG_UPDATE_CURRENT.
            val intent = Intent().setClassName(service, MAIN_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return PendingIntent.getActivity(service, 0, intent, PENDING_FLAGS)
        }

        /** Stops the tunnel: it goes down, the remote session stops, TUNNEL_STOPPED carries [reason]. */
        @JvmStatic
        suspend fun stopWithReason(service: IxviDorService, reason: String) = service.stopFor(reason, stopMessage(service, reason))

        /** The free session's time is over. */
        @JvmStatic
        suspend fun stopExpired(service: IxviDorService) = stopWithReason(service, "expired")

        /** A new session when auto-reconnect is on; false when it is off or the reconnect failed. */
        @JvmStatic
        suspend fun autoReconnect(service: IxviDorService): Boolean {
            // The restart takes a new generation and passes null, keeping the current protocol
            // mode.
            if (!service.autoReconnect || service.sessionRequest == null) return false
            return service.restartSession(++service.generation, null)
        }

        @JvmStatic
        suspend fun rebindNetwork(service: IxviDorService) = service.rebindNetwork()

        @JvmStatic
        suspend fun retryWithSmallerMtu(service: IxviDorService) = service.retryWithSmallerMtu()

        @JvmStatic
        suspend fun cleanupRemoteSessions(service: IxviDorService) = service.cleanupRemoteSessions()

        // Only expiry, traffic limit and a blocked user carry a message; every other reason stops
        // with none.
        private fun stopMessage(service: IxviDorService, reason: String): String? = when (reason) {
            "expired" -> service.getString(R.string.vpn_session_expired)
            "traffic_limit" -> service.getString(R.string.error_free_limit_reached)
            "user_blocked" -> service.getString(R.string.error_user_blocked)
            else -> null
        }

        // 32 random bytes from SecureRandom, Base64-encoded into a 44-character string.
        private fun newPrivateKey(): String = Base64.getEncoder().encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
    }
}
