package app.auth

import app.api.LatencyProbe
import app.vpn.PreparedVpnSession
import app.vpn.ProtocolMode
import app.vpn.ServerSummary
import app.vpn.VpnProtocol
import java.security.KeyPairGenerator
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The repository that the view model holds as apiClient: home data, VPN session set-up and end,
 * payment status and latencies, over the HTTP client api.
 */
class ApiClient(@JvmField val api: app.api.ApiClient) {

    /** Public config, servers and account; no endpoint serves reward packages, so that list is empty. */
    suspend fun fetchHome(): HomeData {
        val publicConfig = api.fetchPublicConfig()
        val servers = api.fetchServers()
        val user = api.fetchAccount()
        return HomeData(publicConfig, servers, emptyList<Any>(), user)
    }

    /**
     * Makes a fresh X25519 key pair (raw keys in base64, as WireGuard writes them) and asks for a session with its
     * public key. AmneziaWG is the protocol the client offers.
     */
    suspend fun prepareSession(
        serverId: String,
        deviceId: String,
        deviceName: String,
        requestedMode: String,
        protocolMode: ProtocolMode,
        allowStagingProtocol: Boolean
    ): PreparedVpnSession {
        val keys = KeyPairGenerator.getInstance("X25519").generateKeyPair()
        val privateKey = rawKey(keys.private.encoded)
        val publicKey = rawKey(keys.public.encoded)
        val assignment = api.createSession(serverId, deviceId, deviceName, publicKey, requestedMode, protocolMode,
            setOf(VpnProtocol.AMNEZIAWG), allowStagingProtocol)
        return PreparedVpnSession(assignment, privateKey, publicKey, protocolMode)
    }

    suspend fun endSession(sessionId: String, reason: String) = api.stopSession(sessionId, reason)

    /** Ends a session whose private key could not be protected on the device. */
    suspend fun reportKeyProtection(sessionId: String, reason: String) = api.stopSession(sessionId, reason)

    suspend fun checkPaymentStatus(orderId: String): JSONObject = api.fetchOrderStatus(orderId)

    /** The API's round trip in ms (GET base/health), or null when it does not answer. */
    suspend fun fetchApiLatency(): Long? = runCatching { probe(null) }.getOrNull()

    /** Round trip to each server's healthCheckUrl in ms; null for a server without one or that does not answer. */
    suspend fun measureServerLatencies(servers: List<ServerSummary>): Map<String, Long?> = coroutineScope {
        servers.map { server ->
            server.id to async { server.healthCheckUrl?.let { url -> runCatching { probe(url) }.getOrNull() } }
        }.associate { (id, latency) -> id to latency.await() }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun probe(url: String?): Long =
        withContext(Dispatchers.IO, LatencyProbe(3, api, url, null) as suspend CoroutineScope.() -> Long)

    // The key is the last 32 bytes of its PKCS#8 or X.509 encoding.
    private fun rawKey(encoded: ByteArray): String =
        Base64.getEncoder().encodeToString(encoded.copyOfRange(encoded.size - 32, encoded.size))
}
