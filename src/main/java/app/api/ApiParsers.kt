package app.api

import app.util.optStringOrNull
import app.vpn.ActiveVpnSession
import app.vpn.PremiumPlan
import app.vpn.ProtocolMode
import app.vpn.ServerSummary
import app.vpn.VpnProtocol
import org.json.JSONObject

/** The server list entries of GET /servers. */
typealias ServerOption = ServerSummary

/** The name a protocol mode has on the wire. */
val ProtocolMode.wireValue: String
    get() = value

/** The name a tunnel protocol has on the wire. */
val VpnProtocol.wireValue: String
    get() = value

/** One server of GET /servers; id, name, tier and status are required, healthCheckUrl is an absolute URL. */
fun parseServerOption(json: JSONObject): ServerOption =
    ServerSummary(
        json.getString("id"),
        json.getString("name"),
        json.optString("countryCode"),
        json.optString("city"),
        json.getString("tier"),
        json.getString("status"),
        json.optInt("loadPercent", 0),
        json.optInt("onlineUsers", 0),
        json.optInt("mtu", 1380),
        json.optStringOrNull("healthCheckUrl")
    )

/** One plan of public-config premiumPlans. */
fun parsePremiumPlan(json: JSONObject): PremiumPlan =
    PremiumPlan(
        json.optInt("durationMonths", 1),
        json.getString("id"),
        json.getString("title"),
        json.optString("productId"),
        json.getString("priceLabel"),
        json.optStringOrNull("badge"),
        json.optString("description")
    )

/** One entry of /me activeSessions. */
fun parseActiveSession(json: JSONObject): ActiveVpnSession =
    ActiveVpnSession(
        json.getString("id"),
        json.getString("serverId"),
        json.getString("deviceId"),
        json.optStringOrNull("deviceName"),
        json.getString("mode"),
        json.getString("startedAt"),
        json.optString("lastSeenAt"),
        json.optStringOrNull("expiresAt"),
        json.optLong("rxBytes", 0L),
        json.optLong("txBytes", 0L)
    )
