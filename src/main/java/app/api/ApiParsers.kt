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
fun parseServerOption(obj: JSONObject): ServerOption =
    ServerSummary(
        obj.getString("id"),
        obj.getString("name"),
        obj.optString("countryCode"),
        obj.optString("city"),
        obj.getString("tier"),
        obj.getString("status"),
        obj.optInt("loadPercent", 0),
        obj.optInt("onlineUsers", 0),
        obj.optInt("mtu", 1380),
        obj.optStringOrNull("healthCheckUrl")
    )

/** One plan of public-config premiumPlans. */
fun parsePremiumPlan(obj: JSONObject): PremiumPlan =
    PremiumPlan(
        obj.optInt("durationMonths", 1),
        obj.getString("id"),
        obj.getString("title"),
        obj.optString("productId"),
        obj.getString("priceLabel"),
        obj.optStringOrNull("badge"),
        obj.optString("description")
    )

/** One entry of /me activeSessions. */
fun parseActiveSession(obj: JSONObject): ActiveVpnSession =
    ActiveVpnSession(
        obj.getString("id"),
        obj.getString("serverId"),
        obj.getString("deviceId"),
        obj.optStringOrNull("deviceName"),
        obj.getString("mode"),
        obj.getString("startedAt"),
        obj.optString("lastSeenAt"),
        obj.optStringOrNull("expiresAt"),
        obj.optLong("rxBytes", 0L),
        obj.optLong("txBytes", 0L)
    )
