package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import app.auth.ApiClient
import app.auth.NetworkStatusCollector
import app.vpn.tasks.TunnelRuntimeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the connection check reads: the app context, its connectivity manager, the tunnel runtime
 * store and the backend (the repository: API latency and observed address).
 */
class VpnConnectionManager(val context: Context, apiClient: ApiClient) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val runtimeStore = TunnelRuntimeStore(context)
    val backend = apiClient

    /**
     * Runs the connection check off the main thread. The flag is the IPv6 leak protection setting,
     * which the report counts as routing browser traffic.
     */
    suspend fun diagnose(suppressNotifications: Boolean): VpnDiagnosticReport = withContext(Dispatchers.IO) {
        NetworkStatusCollector(this@VpnConnectionManager, suppressNotifications).collect(this)
    }
}
