/*
 * Builds a one-shot VpnDiagnosticReport from the backend's API latency and network diagnostics and
 * from every network that carries VPN transport. DNS servers and routes are pooled from those
 * networks' link properties to derive the address list and the IPv4/IPv6 default-route flags.
 * Counters stored in the runtime store's preferences supply the handshake, heartbeat, MTU and
 * error fields, and ages are measured against the current wall clock.
 */
package app.auth

import android.net.NetworkCapabilities
import android.net.RouteInfo
import android.net.VpnService
import app.vpn.VpnConnectionManager
import kotlinx.coroutines.CoroutineScope
import app.vpn.VpnDiagnosticReport
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.time.Instant

/**
 * With ipv6LeakProtectionEnabled the report counts IPv6 as protected even when no VPN network has
 * an IPv6 default route.
 */
class NetworkStatusCollector(private val connectionManager: VpnConnectionManager, private val ipv6LeakProtectionEnabled: Boolean) {
    suspend fun collect(scope: CoroutineScope): VpnDiagnosticReport {
        val repository = connectionManager.backend
        val store = connectionManager.runtimeStore
        val context = connectionManager.context
        val apiLatency = repository.fetchApiLatency()
        // Any exception from the diagnostics call becomes null, which leaves the observed IP null
        // instead of failing the whole report.
        val networkDiagnostic = runCatching { repository.api.fetchNetworkDiagnostics() }.getOrNull()
        
        val connectivity = connectionManager.connectivityManager
        val networks = connectivity.allNetworks
        
        // Networks whose capabilities are null or lack VPN transport are dropped. Link properties
        // can still be null, and later steps treat that as no DNS servers and no routes.
        val vpnNetworks = networks.mapNotNull { network ->
            val capabilities = connectivity.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                Triple(network, capabilities, connectivity.getLinkProperties(network))
            } else null
        }
        
        val allDns = mutableListOf<InetAddress>()
        vpnNetworks.forEach { net ->
            val dns = net.third?.dnsServers ?: emptyList()
            allDns.addAll(dns)
        }
        // Addresses from all VPN networks keep their order and any duplicates, and entries whose
        // host address is null or blank are removed.
        val dns = allDns.map { it.hostAddress ?: "" }.filter { it.isNotBlank() }.toList()
        
        val allRoutes = mutableListOf<RouteInfo>()
        vpnNetworks.forEach { net ->
            val routes = net.third?.routes ?: emptyList()
            allRoutes.addAll(routes)
        }
        
        val hasIpv4Default = allRoutes.any { it.isDefaultRoute && it.destination.address is Inet4Address }
        val hasIpv6Default = allRoutes.any { it.isDefaultRoute && it.destination.address is Inet6Address }
        
        val prefs = store.prefs
        
        // A stored value of zero or less means no handshake was recorded, so the age is null. A
        // handshake 12,500 ms ago gives 12 seconds, and a clock that moved backwards gives 0.
        val lastHandshakeMillis = prefs.getLong("last_handshake", 0L).takeIf { it > 0 }
        val lastHandshakeAgeSeconds = lastHandshakeMillis?.let { ((System.currentTimeMillis() - it) / 1000L).coerceAtLeast(0) }
        
        val lastHeartbeatFailureMillis = prefs.getLong("heartbeat_last_failure_at", 0L)
        val heartbeatFailureCount = prefs.getInt("heartbeat_failures", 0)
        val lastHeartbeatFailureKind = prefs.getString("heartbeat_last_failure_kind", null)
        // The stored value is in milliseconds, so a failure 1,500 ms ago gives 1 second. Zero or
        // less means no failure was recorded.
        val lastHeartbeatFailureAgeSeconds = if (lastHeartbeatFailureMillis > 0) {
            (System.currentTimeMillis() - lastHeartbeatFailureMillis).coerceAtLeast(0) / 1000
        } else null
        val longestHeartbeatGapSeconds = prefs.getLong("heartbeat_longest_gap", 0L) / 1000
        
        // Arguments are positional, so their order must match the report constructor. MTU is
        // clamped to 1280..1500, so a stored 9000 reports 1500. IPv6 counts as protected only when
        // a VPN network exists.
        return VpnDiagnosticReport(
            Instant.now().toString(),
            apiLatency != null,
            apiLatency,
            VpnService.prepare(context) == null,
            vpnNetworks.isNotEmpty(),
            vpnNetworks.any { it.second.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) },
            connectivity.allNetworks.any { connectivity.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) == true },
            dns,
            hasIpv4Default,
            hasIpv6Default,
            vpnNetworks.isNotEmpty() && (hasIpv6Default || ipv6LeakProtectionEnabled),
            vpnNetworks.firstOrNull()?.first?.let { 
                // Resolves through the first VPN network only. Any resolution exception reports
                // false, and so does having no VPN network.
                runCatching { it.getAllByName("one.one.one.one").isNotEmpty() }.getOrDefault(false) 
            } ?: false,
            networkDiagnostic?.observedIp,
            store.getRuntimeState(),
            lastHandshakeAgeSeconds,
            prefs.getInt("active_mtu", 1380).coerceIn(1280, 1500),
            prefs.getString("runtime_error", null),
            heartbeatFailureCount,
            lastHeartbeatFailureKind,
            lastHeartbeatFailureAgeSeconds,
            longestHeartbeatGapSeconds
        )
    }
}
