/*
 * Pulls one home response from the API client and turns it into a complete UI state in a single
 * update, reconciling backend lists with stored preferences and the current in-memory state.
 * Server, reward package and premium plan selections each prefer the state's value, then the
 * stored preference, and fall back to what the backend offers. After the state is written it hands
 * the traffic window to the countdown and, when needed, replaces the running server check with a
 * new refreshServerStatuses job in the view model scope. Cancellation passes through, and other
 * failures become an error message only in some cases.
 */
package app.ui

import com.ixvidor.app.R

import androidx.lifecycle.viewModelScope
import app.auth.RewardPackage
import app.vpn.ActiveVpnSession
import app.vpn.PremiumPlan
import app.vpn.ServerSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Loads the home snapshot, merges it with the stored preferences into the UI state,
// restarts the traffic countdown and, when needed, the server status check.
// Failures other than cancellation end up as an error message in the UI state.
suspend fun RefreshStateContinuation(viewModel: VpnViewModel, userInitiated: Boolean) {
    try {
        val homeResponse = viewModel.apiClient.fetchHome()
        val config = homeResponse.publicConfig
        val servers = homeResponse.servers as List<ServerSummary>
        val rewardPackages = homeResponse.rewardPackages as List<RewardPackage>
        val user = homeResponse.user
        // Non-positive intervals become one hour, and a negative speed limit becomes 0. For
        // example, a popupFrequencyHours of 0 yields a one-hour prompt interval.
        val premiumPopupInterval = config.popupFrequencyHours.coerceAtLeast(1)
        val freeWindowHours = config.freeTrafficWindowHours.coerceAtLeast(1)
        val freeSpeedLimitMbps = config.freeSpeedLimitMbps.coerceAtLeast(0)
        val current = viewModel.uiState.value
        val prefs = viewModel.localStorage

        // The premium prompt is offered at most once per popup interval.
        val showPremiumPrompt = if (!user.premium.active && !current.connected && !current.premiumPromptVisible && prefs != null) {
            val key = "premium_prompt_last_shown_at"
            val now = System.currentTimeMillis()
            val lastShown = prefs.prefs.getLong(key, 0L)
            // A stored value of 0 means the prompt was never shown. With a 6-hour interval the gap
            // must reach 21,600,000 ms, so a prompt shown 5 hours ago is not offered again.
            lastShown <= 0L || now - lastShown >= premiumPopupInterval.coerceAtLeast(1) * 3_600_000L
        } else {
            false
        }
        // The time is saved as soon as the prompt is chosen, so the interval counts from this
        // refresh.
        if (showPremiumPrompt && prefs != null) {
            prefs.prefs.edit().putLong("premium_prompt_last_shown_at", System.currentTimeMillis()).apply()
        }

        // MutableStateFlow.update may run this lambda more than once under concurrent writes, so
        // it only reads preferences and never writes them.
        viewModel.uiState.update { state ->
            val autoSelect = if (prefs != null) prefs.prefs.getBoolean("auto_select_server", true) else state.autoSelectServer
            // When a key is missing, auto-select and auto-reconnect default to on and the kill
            // switch defaults to off. Without preferences the current state values are kept.
            val autoReconnect = if (prefs != null) prefs.prefs.getBoolean("auto_reconnect_enabled", true) else state.autoReconnectEnabled
            val killSwitch = if (prefs != null) prefs.prefs.getBoolean("kill_switch_enabled", false) else state.killSwitchEnabled
            val premium = user.premium
            val serverIds = servers.map { it.id }.toSet()
            // Only stored ids that are still offered by the backend are kept.
            val availableServers = (prefs?.getFavoriteServerIds() ?: emptySet<String>()).intersect(serverIds)
            // A selection already held in memory wins over the stored one, and a blank stored id
            // counts as none.
            val storedServerId = state.selectedServerId
                ?: prefs?.prefs?.getString("selected_server_id", null)?.takeUnless { it.isBlank() }
            val selectedServerId = VpnViewModel.resolveServerId(
                viewModel,
                servers,
                storedServerId,
                autoSelect,
                premium.active,
                availableServers,
                state.serverPingMillisById
            )
            val storedRewardId = state.selectedRewardPackageId
                ?: prefs?.prefs?.getString("selected_reward_package_id", null)?.takeUnless { it.isBlank() }
            // A stored id the backend no longer lists falls back to the first package. For
            // example, stored "r2" with packages [r1, r3] selects r1, and an empty list selects
            // null.
            val selectedRewardPackageId = (rewardPackages.find { it.id == storedRewardId }
                ?: rewardPackages.firstOrNull())?.id
            val selectedRewardPackage = rewardPackages.find { it.id == selectedRewardPackageId }
            val premiumPlans = config.premiumPlans as List<PremiumPlan>
            val storedPlanId = state.selectedPremiumPlanId
                ?: prefs?.prefs?.getString("selected_premium_plan_id", null)?.takeUnless { it.isBlank() }
            // Premium plans use the same fallback: a stored plan id that is missing from the list
            // gives the first plan, or null if there are no plans.
            val selectedPremiumPlanId = premiumPlans.find { it.id == storedPlanId }?.id
                ?: premiumPlans.firstOrNull()?.id
            val access = user.access
            val activeAccessExpiresAt = access?.expiresAt
            val traffic = user.traffic
            // Without traffic data the previous values are kept.
            val trafficRemainingBytes = traffic?.remainingBytes ?: state.freeTrafficRemainingBytes
            val trial = user.trial
            val referral = user.referral
            // An active premium always hides the prompt. Otherwise a prompt that is already
            // visible stays visible. When grace or traffic data is absent, the previous values are
            // carried over.
            state.copy(
                loading = false,
                servers = servers,
                rewardPackages = rewardPackages,
                autoSelectServer = autoSelect,
                autoReconnectEnabled = autoReconnect,
                killSwitchEnabled = killSwitch,
                selectedServerId = selectedServerId,
                favoriteServerIds = availableServers,
                selectedRewardPackageId = selectedRewardPackageId,
                activeAccessExpiresAt = activeAccessExpiresAt,
                premiumActive = premium.active,
                premiumSource = premium.source,
                premiumExpiresAt = premium.expiresAt,
                premiumPromptVisible = !premium.active && (state.premiumPromptVisible || showPremiumPrompt),
                premiumPromptFrequencyHours = premiumPopupInterval,
                premiumBenefits = config.premiumBenefits as List<*>,
                premiumPlans = premiumPlans,
                selectedPremiumPlanId = selectedPremiumPlanId,
                trialStatus = trial?.status ?: "unavailable",
                referral = referral,
                graceEndsAt = user.grace.let { if (it != null) it.endsAt else state.graceEndsAt },
                graceSpeedLimitMbps = user.grace.let { if (it != null) it.speedLimitMbps else state.graceSpeedLimitMbps },
                trialDurationDays = trial?.durationDays ?: 5,
                trialExpiresAt = trial?.expiresAt,
                freeTrafficUsedBytes = traffic?.usedBytes ?: state.freeTrafficUsedBytes,
                freeTrafficLimitBytes = traffic?.limitBytes ?: state.freeTrafficLimitBytes,
                freeTrafficRemainingBytes = trafficRemainingBytes,
                freeSpeedLimitMbps = freeSpeedLimitMbps,
                freeTrafficWindowStartedAt = traffic?.windowStartedAt ?: state.freeTrafficWindowStartedAt,
                freeTrafficWindowHours = freeWindowHours,
                freeTrafficResetSeconds = traffic?.let { millisUntil(it.windowStartedAt, freeWindowHours) } ?: state.freeTrafficResetSeconds,
                activeSessions = user.activeSessions as List<ActiveVpnSession>,
                ipv6Enabled = config.ipv6Enabled
            )
        }

        // The raw window start is passed on and may be null when the user has no traffic data.
        viewModel.startTrafficResetCountdown(user.traffic?.windowStartedAt, freeWindowHours)

        // A background refresh skips the status check when statuses already exist and servers are
        // listed. A user refresh always checks again.
        if (!userInitiated && servers.isNotEmpty() && viewModel.uiState.value.serverPingMillisById.isNotEmpty()) {
            // The existing statuses and any running check are left untouched on this path.
            return
        }
        // An ArrayList is built because refreshServerStatuses takes that type.
        val candidateIds = servers.mapTo(ArrayList<String>()) { it.id }
        // The earlier check is cancelled before statuses are cleared or replaced, so it cannot
        // overwrite results for the new server list.
        viewModel.serverCheckJob?.cancel()
        if (candidateIds.isEmpty()) {
            // With no servers there is nothing to measure, so old ping values are dropped.
            viewModel.uiState.update { state -> state.copy(serverPingMillisById = emptyMap()) }
            return
        }
        // The job is not awaited, so this function returns before statuses arrive. It is stored so
        // the next refresh can cancel it.
        viewModel.serverCheckJob = viewModel.viewModelScope.launch {
            refreshServerStatuses(viewModel, candidateIds)
        }
    } catch (e: Throwable) {
        if (e is CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a load error.
            throw e
        }
        // A failed background refresh stays silent while servers are already shown. For example,
        // with userInitiated false and three servers listed, the state is not changed.
        if (userInitiated || viewModel.uiState.value.servers.isEmpty()) {
            viewModel.uiState.update { state ->
                state.copy(
                    loading = false,
                    errorMessage = VpnViewModel.toErrorMessage(viewModel, e, R.string.error_load_failed)
                )
            }
        }
    }
}
