package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.vpn.ServerSummary

/** The rows of the server picker's list: one ServerListItem per server, in the order the server list has. */
class ServerListContent(
    private val state: VpnUiState,
    private val onSelectServer: (Any?) -> Unit,
    private val onToggleFavorite: (Any?) -> Unit,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: Any?) {
        val servers = state.servers
        (listScope as LazyListScope).items(
            servers.size,
            key = { (servers[it] as ServerSummary).id },
            itemContent = ServerListItem(servers, state, onSelectServer, onToggleFavorite)
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
