/*
 * Turns each account, session, payment and config call into a JSON request to the server and maps
 * the reply into the app's state types, or returns the raw JSON. Every public call goes through
 * sendRequest, which moves onto the IO dispatcher and hands executeAttempt to ActionTask.execute.
 * That loop tries each ApiAttempt base in turn until one answers. executeAttempt opens the
 * connection, adds the bearer token from tokenSource when auth is required, and turns any non-2xx
 * reply into an ApiException. A 401 on an authenticated call also fires onAuthRequired, and each
 * base that answers is reported through onBaseAnswered.
 */
package app.api

import app.util.mapObjects
import app.util.optStringOrNull
import app.util.toStringList
import app.vpn.AmneziaWgProtocolConfig
import app.vpn.ActiveAccess
import app.vpn.GraceState
import app.vpn.NetworkDiagnostic
import app.vpn.PremiumState
import app.vpn.ProtocolMode
import app.vpn.PublicConfig
import app.vpn.ReferralState
import app.vpn.TrafficState
import app.vpn.TrialState
import app.vpn.UserState
import app.vpn.VpnHeartbeatResult
import app.vpn.VpnProtocol
import app.vpn.VpnSessionAssignment
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state of its own; tokens, connections, the attempt list and the auth and base
 * callbacks all come from the constructor, and hardwareId stays null unless the caller passes one.
 */
class ApiClient(
    private val tokenSource: suspend () -> String?,
    private val onAuthRequired: () -> Unit,
    @JvmField val openConnection: (URL) -> HttpURLConnection,
    @JvmField val attempts: ActionTask,
    private val onBaseAnswered: (String) -> Unit,
    private val hardwareId: String? = null
) {
    /**
     * Not authenticated, and given a 15000 ms read timeout instead of the 8000 ms default; the
     * connect timeout is still capped at 5000 ms by executeAttempt.
     */
    suspend fun requestEmailCode(email: String): JSONObject {
        val payload = JSONObject().put("email", email)
        return sendRequest(
            method="POST", 
            path="/api/v1/auth/email/request", 
            body=payload, 
            overrideTimeoutMs=15000,
            requiresAuth=false
        )
    }

    /**
     * Sent without an Authorization header; returns the raw reply so the caller can read whatever
     * session data the server sends.
     */
    suspend fun verifyEmailCode(challengeId: String, code: String): JSONObject {
        val payload = JSONObject().put("challengeId", challengeId).put("code", code)
        return sendRequest(method="POST", path="/api/v1/auth/email/verify", body=payload, requiresAuth=false)
    }

    // The update check (UpdateCheckTask), signed in or not: the server weighs the X-Skipper-App build and answers an
    // update code (VpnStatusUtil.updateRequiredCodes) as an ApiException when this build is no longer served.
    suspend fun checkAppUpdate(): JSONObject =
        sendRequest(method="GET", path="/api/v1/app/update", requiresAuth=false)

    /**
     * Uses a 2500 ms timeout, so both connect and read wait at most 2.5 s; the reply body is
     * discarded.
     */
    suspend fun stopSession(sessionId: String, reason: String) {
        sendRequest(method="POST", path="/api/v1/vpn/sessions/$sessionId/stop", body=JSONObject().put("reason", reason), overrideTimeoutMs=2500)
    }

    /**
     * The reply must hold a "referral" object, or getJSONObject throws JSONException.
     */
    suspend fun applyReferralCode(code: String): ReferralState {
        val referral = sendRequest(
            method="POST", 
            path="/api/v1/referral/apply", 
            body=JSONObject().put("code", code)
        ).getJSONObject("referral")
        return parseReferral(referral)
    }

    /**
     * observedIp becomes null when absent, while checkedAt falls back to optString's empty string.
     */
    suspend fun fetchNetworkDiagnostics(): NetworkDiagnostic {
        val response = sendRequest(method="GET", path="/api/v1/diagnostics/network")
        return NetworkDiagnostic(
            response.optStringOrNull("observedIp"),
            response.optString("checkedAt")
        )
    }

    suspend fun logout() {
        sendRequest(
            method="POST", 
            path="/api/v1/auth/logout", 
            body=JSONObject()
        )
    }

    /**
     * Missing fields fall back to a 24-hour popup interval, a 24-hour free traffic window, a 3
     * Mbps free speed limit and IPv6 off. Missing benefit or plan arrays become empty lists.
     */
    suspend fun fetchPublicConfig(): PublicConfig {
         val response = sendRequest(method="GET", path="/api/v1/public-config")
         val freeSpeedLimitMbps = response.optInt("freeSpeedLimitMbps", 3)
         val ipv6Enabled = response.optBoolean("ipv6Enabled", false)

         return PublicConfig(
             response.optInt("popupFrequencyHours", 24), 
             response.optInt("freeTrafficWindowHours", 24), 
             freeSpeedLimitMbps, 
             ipv6Enabled, 
             response.optJSONArray("premiumBenefits")?.let { 
                 it.toStringList()
             } ?: emptyList(), 
             response.optJSONArray("premiumPlans")?.let { 
                 it.mapObjects(::parsePremiumPlan) 
             } ?: emptyList()
         )
    }

    /**
     * Only "user.id" is mandatory. Each nested block that is absent yields null, except premium,
     * which falls back to an inactive state with no source or dates.
     */
    suspend fun fetchAccount(): UserState {
        val user = sendRequest(method="GET", path="/api/v1/me").getJSONObject("user")

        val premiumState = user.optJSONObject("premium")?.let { premium ->
            PremiumState(
                premium.optBoolean("active", false), 
                premium.optStringOrNull("source"), 
                premium.optStringOrNull("expiresAt"), 
                premium.optStringOrNull("lastExpiresAt")
            )
        } ?: PremiumState(false, null, null, null)

        // When the access object is present, packageId is required, so an access block without it
        // fails the whole call with JSONException.
        val access = user.optJSONObject("access")?.let { access ->
            ActiveAccess(
                access.getString("packageId"), 
                access.optStringOrNull("expiresAt"), 
                access.optLong("remainingSeconds", 0L)
            )
        }

        val traffic = user.optJSONObject("traffic")?.let { traffic ->
            TrafficState(
                traffic.getString("windowStartedAt"), 
                traffic.optLong("limitBytes", 0L), 
                traffic.optLong("usedBytes", 0L), 
                traffic.optLong("remainingBytes", 0L)
            )
        }

        val activeSessions = user.optJSONArray("activeSessions")?.let { 
            it.mapObjects(::parseActiveSession) 
        } ?: emptyList()

        // Parsed with the same defaults as in sendHeartbeat: status "expired", 5 days and 0
        // seconds remaining.
        val trial = user.optJSONObject("trial")?.let { trial ->
            TrialState(
                trial.optString("status", "expired"), 
                trial.optInt("durationDays", 5), 
                trial.optStringOrNull("startedAt"), 
                trial.optStringOrNull("expiresAt"), 
                trial.optLong("remainingSeconds", 0L)
            )
        }

        // speedLimitMbps is null both when the key is absent and when it is JSON null, because
        // isNull is true in either case; otherwise it is read as an Int.
        val grace = user.optJSONObject("grace")?.let { grace ->
            GraceState(
                grace.optBoolean("active", false), 
                grace.optStringOrNull("endsAt"), 
                grace.takeIf { !grace.isNull("speedLimitMbps") }?.optInt("speedLimitMbps")
            )
        }

        return UserState(
            user.getString("id"), 
            premiumState, 
            access, 
            traffic, 
            activeSessions, 
            trial, 
            grace, 
            user.optJSONObject("referral")?.let { parseReferral(it) }
        )
    }

    /**
     * Every element of the required "servers" array goes through parseServerOption; a missing
     * array throws JSONException.
     */
    suspend fun fetchServers(): List<ServerOption> {
        val array = sendRequest(method="GET", path="/api/v1/servers").getJSONArray("servers")
        return array.mapObjects(::parseServerOption)
    }

    /**
     * Only code and link are required; bonusDays defaults to 15, the counters to 0 and
     * canApplyCode to false.
     */
    private fun parseReferral(json: JSONObject): ReferralState =
        ReferralState(
            json.getString("code"),
            json.getString("link"),
            json.optInt("bonusDays", 15),
            json.optInt("invited", 0),
            json.optInt("rewarded", 0),
            json.optInt("bonusDaysEarned", 0),
            json.optStringOrNull("appliedCode"),
            json.optBoolean("canApplyCode", false)
        )

    /**
     * Shared by the heartbeat reply; windowStartedAt is required and the byte counters default to
     * 0.
     */
    private fun parseTraffic(json: JSONObject): TrafficState =
        TrafficState(
            json.getString("windowStartedAt"),
            json.optLong("limitBytes", 0L),
            json.optLong("usedBytes", 0L),
            json.optLong("remainingBytes", 0L)
        )

    /**
     * Builds the session request, then unpacks the session, tunnel, peer and interface objects,
     * all of which are required. Protocol-specific settings are read only for AmneziaWG.
     */
    suspend fun createSession(
        serverId: String,
        deviceId: String,
        deviceName: String,
        clientPublicKey: String,
        requestedMode: String,
        mode: ProtocolMode,
        protocols: Set<VpnProtocol>,
        allowStagingProtocol: Boolean,
        fallbackFrom: VpnProtocol? = null,
        takeover: Boolean = false
    ): VpnSessionAssignment {
        val payload = JSONObject().put("serverId", serverId).put("deviceId", deviceId).put("deviceName", deviceName)
        // hardwareId is sent only when the client was built with one.
        hardwareId?.let { payload.put("hardwareId", it) }
        payload.put("clientPublicKey", clientPublicKey)
            .put("requestedMode", requestedMode)
            // The XRAY mode is announced to the server as "amneziawg"
            .put("protocolMode", if (mode == ProtocolMode.XRAY) "amneziawg" else mode.wireValue)
            .put("fallbackPolicy", if (mode == ProtocolMode.AUTO) "allow_wireguard" else "deny")
            .put("clientCapabilities", JSONArray(protocols.map { it.wireValue }.sorted()))
            .put("allowStagingProtocol", allowStagingProtocol)
            .put("takeover", takeover)
        // Set only when this request retries after another protocol failed, naming the protocol
        // that is being left.
        fallbackFrom?.let { payload.put("fallbackFromProtocol", it.wireValue) }

        val response = sendRequest(method="POST", path="/api/v1/vpn/sessions", body=payload)
        val session = response.getJSONObject("session")
        val tunnel = response.getJSONObject("tunnel")
        val peer = tunnel.getJSONObject("peer")
        val network = tunnel.getJSONObject("interface")

        // An empty "addresses" array is treated like a missing one, so the single "address" string
        // is used instead. With two entries, a and b, the later join gives "a, b".
        val addresses = network.optJSONArray("addresses")?.let { 
            it.toStringList().ifEmpty { null } 
        } ?: network.getString("address").let { 
            listOf(it) 
        }

        // A tunnel without "protocol" is parsed as WireGuard.
        val protocol = VpnProtocol.parseProtocol(tunnel.optString("protocol", "wireguard"))
        val protocolConfig = tunnel.optJSONObject("protocolConfig")
        
        return VpnSessionAssignment(
            session.getString("id"), 
            session.getString("mode"), 
            session.optString("expiresAt").takeIf { !it.isBlank() }, 
            protocol, 
            VpnProtocol.parseProtocol(response.optString("requestedProtocol", protocol.wireValue)), 
            response.optBoolean("fallbackApplied", false), 
            if (protocol == VpnProtocol.AMNEZIAWG) {
                // An AmneziaWG tunnel without protocolConfig fails with IllegalArgumentException
                // from requireNotNull; for other protocols the config is ignored.
                val config = requireNotNull(protocolConfig) { 
                    "Missing tunnel protocol configuration" 
                }
                AmneziaWgProtocolConfig(
                    config.getInt("profileVersion"),
                    config.getInt("jc"), 
                    config.getInt("jmin"), 
                    config.getInt("jmax"), 
                    config.getInt("s1"), 
                    config.getInt("s2"), 
                    config.getInt("s3"), 
                    config.getInt("s4"), 
                    config.getString("h1"), 
                    config.getString("h2"), 
                    config.getString("h3"), 
                    config.getString("h4"), 
                    listOf("i1", "i2", "i3", "i4", "i5").map { 
                        config.optStringOrNull(it).orEmpty() 
                    }, 
                    config.optStringOrNull("headerProtectionKey"), 
                    config.optBoolean("randomTrailers", false),
                    config.optBoolean("disableCookies", false), 
                    config.optStringOrNull("contentPaddingAddition")
                )
            } else {
                null
            }, 
            addresses.joinToString(", "), 
            network.getJSONArray("dns").toStringList(), 
            peer.getString("publicKey"), 
            peer.getString("endpoint"), 
            peer.getJSONArray("allowedIps").toStringList(), 
            network.optInt("mtu", 1380).coerceIn(1280, 1500)
        )
    }

    /**
     * Reports the byte counters and tunnel readiness, then returns the server's view of the
     * session plus any traffic or trial update.
     */
    suspend fun sendHeartbeat(
        sessionId: String, 
        rxBytes: Long, 
        txBytes: Long, 
        tunnelReady: Boolean
    ): VpnHeartbeatResult {
        val payload = JSONObject().put("rxBytes", rxBytes).put("txBytes", txBytes).put("tunnelReady", tunnelReady)
        val response = sendRequest(method="POST", path="/api/v1/vpn/sessions/$sessionId/heartbeat", body=payload)
        val session = response.getJSONObject("session")
        
        return VpnHeartbeatResult(
            response.getString("state"), 
            session.getString("id"), 
            session.optLong("rxBytes", rxBytes), 
            session.optLong("txBytes", txBytes), 
            response.optJSONObject("traffic")?.let { 
                parseTraffic(it)
            }, 
            session.optStringOrNull("expiresAt"), 
            response.optJSONObject("trial")?.let { trial ->
                TrialState(
                    trial.optString("status", "expired"), 
                    trial.optInt("durationDays", 5), 
                    trial.optStringOrNull("startedAt"), 
                    trial.optStringOrNull("expiresAt"), 
                    trial.optLong("remainingSeconds", 0L)
                )
            }
        )
    }

    /**
     * A null or blank receiptEmail is left out of the payload; the reply must contain an "order"
     * object.
     */
    suspend fun createOrder(planId: String, idempotencyKey: String, receiptEmail: String?): JSONObject {
        val payload = JSONObject().put("planId", planId).put("idempotencyKey", idempotencyKey)
        receiptEmail?.takeIf { !it.isBlank() }?.let { payload.put("receiptEmail", it) }
        return sendRequest(method="POST", path="/api/v1/payments/orders", body=payload).getJSONObject("order")
    }

    suspend fun fetchOrderStatus(orderId: String): JSONObject {
        // The id must be 1 to 64 letters, digits or hyphens, so it cannot add path segments or a
        // query. Anything else throws IllegalArgumentException before any request is made.
        require(Pattern.compile("^[A-Za-z0-9-]{1,64}$").matcher(orderId).matches())
        return sendRequest(method="POST", path="/api/v1/payments/orders/$orderId/status", body=JSONObject()).getJSONObject("order")
    }

    /**
     * HttpURLConnection blocks, so the whole exchange, including every retry, runs on
     * Dispatchers.IO. Defaults are an 8000 ms timeout and an authenticated call.
     */
    private suspend fun sendRequest(
        method: String, 
        path: String, 
        body: JSONObject? = null, 
        overrideTimeoutMs: Int = 8000, 
        requiresAuth: Boolean = true,
        authToken: String? = null
    ): JSONObject = withContext(Dispatchers.IO) {
        attempts.execute { attempt ->
            executeAttempt(attempt, method, path, body, overrideTimeoutMs, requiresAuth, authToken)
        }
    }

    // Performs one HTTP exchange against the given endpoint; non-2xx responses become ApiException.
    private suspend fun executeAttempt(
        attempt: ApiAttempt,
        method: String,
        path: String,
        body: JSONObject?,
        timeoutMs: Int,
        requiresAuth: Boolean,
        authToken: String?
    ): JSONObject {
        val connection = attempt.open(URL(attempt.baseUrl + path)) as HttpURLConnection
        connection.requestMethod = method
        // The connect timeout is capped at 5000 ms. For example, 8000 gives connect 5000 and read
        // 8000, while 2500 gives 2500 for both.
        connection.connectTimeout = minOf(timeoutMs, 5000)
        connection.readTimeout = timeoutMs
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Skipper-App", "android/29")
        val debugGateway = ""
        if (!debugGateway.isBlank()) {
            connection.setRequestProperty("X-OneTap-Debug-Gateway", debugGateway)
        }
        try {
            // An explicit authToken is used only when requiresAuth is false; otherwise the token
            // comes from tokenSource on every attempt.
            if (requiresAuth) {
                connection.setRequestProperty("Authorization", "Bearer " + tokenSource())
            } else if (authToken != null) {
                connection.setRequestProperty("Authorization", "Bearer $authToken")
            }
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val responseCode = connection.responseCode
            // Non-2xx replies are read from errorStream, which can be null, so the text becomes
            // empty in that case.
            val text = if (responseCode in 200..299) {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } else {
                connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            }
            // A blank body becomes an empty object, so success callers that use getJSONObject fail
            // with JSONException rather than getting an empty result.
            val json = JSONObject(if (text.isBlank()) "{}" else text)
            if (responseCode !in 200..299) {
                val error = json.optJSONObject("error")
                // Only authenticated calls trigger onAuthRequired on 401; an unauthenticated call
                // that gets 401 just throws.
                if (requiresAuth && responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    onAuthRequired()
                }
                val code = error?.optString("code")?.takeIf { !it.isBlank() }
                // retryAfterSeconds is 0 unless the error carries details.retryAfterSeconds.
                val retryAfterSeconds = error?.optJSONObject("details")?.optLong("retryAfterSeconds", 0L) ?: 0L
                val message = error?.optString("message")?.takeIf { !it.isBlank() } ?: "API error"
                throw ApiException(responseCode, retryAfterSeconds, code, message)
            }
            return json
        } finally {
            connection.disconnect()
        }
    }

    // Tries the attempts in order (ActionTask kind 0 puts last_good_base first) and remembers, through onBaseAnswered,
    // the base that answered. Only a transport failure moves on to the next attempt; an API error is final.
    private inline fun ActionTask.execute(exchange: (ApiAttempt) -> JSONObject): JSONObject {
        // Holds the most recent IOException, so the error rethrown after all attempts fail comes
        // from the last base tried.
        var failure: java.io.IOException? = null
        @Suppress("UNCHECKED_CAST")
        for (attempt in invoke() as List<ApiAttempt>) {
            try {
                // onBaseAnswered runs only after the exchange returns normally, so a base that
                // answered with an error status is not reported.
                return exchange(attempt).also { onBaseAnswered(attempt.baseUrl) }
            } catch (error: java.io.IOException) {
                failure = error
            }
        }
        // An empty attempt list throws a fresh IOException, because failure is still null.
        throw failure ?: java.io.IOException("No API endpoint to try")
    }

    companion object {
        // executeAttempt as a static method, the function that the PerformRequestStep continuation re-enters
        @JvmStatic
        suspend fun performRequest(client: ApiClient, attempt: ApiAttempt, method: String, path: String, body: JSONObject?,
                                   timeoutMs: Int, requiresAuth: Boolean, authToken: String?): JSONObject =
            client.executeAttempt(attempt, method, path, body, timeoutMs, requiresAuth, authToken)
    }
}
