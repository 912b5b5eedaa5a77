package app.ui

import app.vpn.ActiveVpnSession
import app.vpn.ReferralState
import app.vpn.ServerSummary
import app.vpn.VpnDiagnosticReport
import app.vpn.VpnSessionAssignment
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow under the name the Kotlin jobs use; it is VpnViewModel.uiState.
 */
internal val VpnViewModel._uiState: MutableStateFlow<VpnUiState>
    get() = uiState

/**
 * copy(name = …) for the Kotlin files. Each parameter carries the name those files use and sets
 * the VpnUiState field it stands for (remainingSeconds is freeAccessRemainingSeconds,
 * secondsRemaining is remainingSeconds, status is connectionState, and so on). Every other field
 * is kept, as in the Java copy with all mask bits set.
 */
fun VpnUiState.copy(
    isLoading: Boolean = loading,
    servers: List<ServerSummary> = this.servers,
    rewardPackages: List<*> = this.rewardPackages,
    installedApps: List<*> = this.installedApps,
    @Suppress("UNCHECKED_CAST") serverStatuses: Map<String, Long?> = serverPingMillisById as Map<String, Long?>,
    autoSelectServer: Boolean = this.autoSelectServer,
    autoReconnect: Boolean = autoReconnectEnabled,
    killSwitch: Boolean = killSwitchEnabled,
    ipv6Enabled: Boolean = this.ipv6Enabled,
    selectedServerId: String? = this.selectedServerId,
    availableServers: Set<*> = favoriteServerIds,
    selectedRewardPackageId: String? = this.selectedRewardPackageId,
    activeAccessExpiresAt: String? = this.activeAccessExpiresAt,
    remainingSeconds: Long = freeAccessRemainingSeconds,
    isPremium: Boolean = premiumActive,
    premiumSource: String? = this.premiumSource,
    premiumExpiresAt: String? = this.premiumExpiresAt,
    premiumPopupAvailable: Boolean = premiumPromptVisible,
    premiumPopupInterval: Int = premiumPromptFrequencyHours,
    premiumFeatures: List<*> = premiumBenefits,
    premiumPlans: List<*> = this.premiumPlans,
    selectedPremiumPlanId: String? = this.selectedPremiumPlanId,
    trialStatus: String = this.trialStatus,
    graceEndsAt: String? = this.graceEndsAt,
    referral: ReferralState? = this.referral,
    pendingReferral: ReferralState? = referral,
    msgText: String? = referralMessage,
    isActivatingRef: Boolean = referralBusy,
    graceSpeedLimitMbps: Int? = this.graceSpeedLimitMbps,
    trialDurationDays: Int = this.trialDurationDays,
    trialEndsAt: String? = trialExpiresAt,
    trafficLimitBytes: Long = freeTrafficLimitBytes,
    trafficUsedBytes: Long = freeTrafficUsedBytes,
    trafficRemainingBytes: Long = freeTrafficRemainingBytes,
    freeSpeedLimitMbps: Int = this.freeSpeedLimitMbps,
    trafficResetAt: String? = freeTrafficWindowStartedAt,
    freeWindowHours: Int = freeTrafficWindowHours,
    trafficResetIn: Long? = freeTrafficResetSeconds,
    sessionAssignment: VpnSessionAssignment? = activeSession,
    activeSessions: List<ActiveVpnSession> = this.activeSessions,
    secondsRemaining: Long? = this.remainingSeconds,
    initialSecondsRemaining: Long? = sessionDurationSeconds,
    elapsedSeconds: Long = connectedElapsedSeconds,
    status: String = connectionState,
    isRunningDiagnostics: Boolean = diagnosticsRunning,
    diagnosticReport: VpnDiagnosticReport? = this.diagnosticReport,
    errorMessage: String? = this.errorMessage,
): VpnUiState = VpnUiState.copy(
    this, isLoading, throughXray, receiptEmail, accountEmail, connected, vpnDisclosureVisible, servers, rewardPackages,
    installedApps, serverStatuses, autoSelectServer, autoReconnect, protocolMode, resumeAfterRestartEnabled,
    ipv6LeakProtectionEnabled, adaptiveMtuEnabled, killSwitch, vpnAlwaysOnEnabled, vpnLockdownEnabled,
    vpnProtectionInspectionAvailable, splitTunnelEnabled, splitTunnelExcludedPackageNames, splitTunnelSearchQuery,
    selectedLanguage, ipv6Enabled, selectedServerId, availableServers, selectedRewardPackageId, rewardAdViewsCompleted,
    rewardProofIdsCompleted, rewardAccessReady, activeAccessExpiresAt, remainingSeconds, isPremium, premiumSource,
    premiumExpiresAt, premiumLastExpiresAt, premiumPopupAvailable, premiumPopupInterval, premiumFeatures, premiumPlans,
    selectedPremiumPlanId, trialStatus, graceEndsAt, pendingReferral, msgText, isActivatingRef, graceSpeedLimitMbps,
    trialDurationDays, trialEndsAt, trialRemainingSeconds, trafficLimitBytes, trafficUsedBytes, trafficRemainingBytes,
    freeSpeedLimitMbps, trafficResetAt, freeWindowHours, trafficResetIn, sessionAssignment, activeSessions,
    secondsRemaining, initialSecondsRemaining, connectedStartedAtMillis, elapsedSeconds, rxBytes, txBytes,
    rxBytesPerSecond, txBytesPerSecond, statsUpdatedAtMillis, status, isRunningDiagnostics, diagnosticReport, errorMessage,
    updateRequiredMessage, 0, 0, 0
)

/**
 * Whole seconds until the free-traffic window that started at windowStartedAt (an ISO instant)
 * and lasts windowHours resets; never negative. Null when the start is blank or unparseable.
 */
internal fun millisUntil(windowStartedAt: String?, windowHours: Int): Long? {
    if (windowStartedAt.isNullOrBlank()) {
        return null
    }
    return runCatching {
        val resetAt = Instant.parse(windowStartedAt).plus(Duration.ofHours(windowHours.coerceAtLeast(1).toLong()))
        Duration.between(Instant.now(), resetAt).seconds.coerceAtLeast(0L)
    }.getOrNull()
}
