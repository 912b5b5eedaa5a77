package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.auth.InstalledAppInfo
import app.ui.AppListItemRenderer
import app.ui.VpnUiState

/**
 * A list builder of the settings (kind 3: the installed apps for the split tunnel, narrowed by the search text; one
 * AppListItemRenderer row each).
 */
class AppListContent(private val state: VpnUiState, private val kind: Int, private val onToggle: (Any?) -> Unit) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: Any?) {
        val query = state.splitTunnelSearchQuery.trim()
        val apps = ArrayList<Any?>(state.installedApps.filter {
            val app = it as InstalledAppInfo
            query.isEmpty() || app.label.contains(query, ignoreCase = true) || app.packageName.contains(query, ignoreCase = true)
        })
        (listScope as LazyListScope).items(
            apps.size,
            key = { (apps[it] as InstalledAppInfo).packageName },
            itemContent = AppListItemRenderer(apps, state, onToggle)
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
