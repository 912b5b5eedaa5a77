package app.ui

import kotlinx.coroutines.flow.update

// Fetches the status of the candidate servers, keeps only the candidates' entries
// and re-picks the best server when automatic selection is on.
suspend fun refreshServerStatuses(viewModel: VpnViewModel, candidateIds: ArrayList<String>) {
    // Only servers still in the current state are checked, so ids removed since launch are
    // dropped.
    val candidates = viewModel.uiState.value.servers.filter { it.id in candidateIds }
    val statuses = viewModel.apiClient.measureServerLatencies(candidates)
    viewModel.uiState.update { state ->
        val filteredStatuses = statuses.filterKeys { it in candidateIds }

        // With automatic selection off, the user's manual choice is kept.
        val bestId = if (state.autoSelectServer) {
            VpnViewModel.chooseBestServer(state.servers, state.favoriteServerIds, filteredStatuses, state.premiumActive)
        } else {
            state.selectedServerId
        }

        state.copy(serverPingMillisById = filteredStatuses, selectedServerId = bestId)
    }
}
