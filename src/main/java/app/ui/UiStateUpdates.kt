/*
 * Gives Kotlin callers a named-argument copy of VpnUiState and works out the seconds left in the
 * free-traffic window. The copy extension passes the caller's named values to the static
 * VpnUiState.copy, and fills each field that has no named parameter from the receiver. millisUntil
 * reads the clock on every call, so the once-per-second countdown loop gets a fresh value on each
 * tick.
 */
package app.ui

import app.vpn.ActiveVpnSession
import app.vpn.ReferralState
import app.vpn.ServerSummary
import app.vpn.VpnDiagnosticReport
import app.vpn.VpnSessionAssignment
import java.time.Duration
import java.time.Instant

/**
 * copy(name = …) for the Kotlin files. Each parameter sets the VpnUiState field of its name.
 * Every other field is kept, as in the Java copy with all mask bits set.
 */
fun VpnUiState.copy(
    loading: Boolean = this.loading,
    servers: List<ServerSummary> = this.servers,
    rewardPackages: List<*> = this.rewardPackages,
    installedApps: List<*> = this.installedApps,
    @Suppress("UNCHECKED_CAST") serverPingMillisById: Map<String, Long?> = this.serverPingMillisById as Map<String, Long?>,
    autoSelectServer: Boolean = this.autoSelectServer,
    autoReconnectEnabled: Boolean = this.autoReconnectEnabled,
    killSwitchEnabled: Boolean = this.killSwitchEnabled,
    ipv6Enabled: Boolean = this.ipv6Enabled,
    selectedServerId: String? = this.selectedServerId,
    favoriteServerIds: Set<*> = this.favoriteServerIds,
    selectedRewardPackageId: String? = this.selectedRewardPackageId,
    activeAccessExpiresAt: String? = this.activeAccessExpiresAt,
    freeAccessRemainingSeconds: Long = this.freeAccessRemainingSeconds,
    premiumActive: Boolean = this.premiumActive,
    premiumSource: String? = this.premiumSource,
    premiumExpiresAt: String? = this.premiumExpiresAt,
    premiumPromptVisible: Boolean = this.premiumPromptVisible,
    premiumPromptFrequencyHours: Int = this.premiumPromptFrequencyHours,
    premiumBenefits: List<*> = this.premiumBenefits,
    premiumPlans: List<*> = this.premiumPlans,
    selectedPremiumPlanId: String? = this.selectedPremiumPlanId,
    trialStatus: String = this.trialStatus,
    graceEndsAt: String? = this.graceEndsAt,
    referral: ReferralState? = this.referral,
    referralMessage: String? = this.referralMessage,
    referralBusy: Boolean = this.referralBusy,
    graceSpeedLimitMbps: Int? = this.graceSpeedLimitMbps,
    trialDurationDays: Int = this.trialDurationDays,
    trialExpiresAt: String? = this.trialExpiresAt,
    freeTrafficLimitBytes: Long = this.freeTrafficLimitBytes,
    freeTrafficUsedBytes: Long = this.freeTrafficUsedBytes,
    freeTrafficRemainingBytes: Long = this.freeTrafficRemainingBytes,
    freeSpeedLimitMbps: Int = this.freeSpeedLimitMbps,
    freeTrafficWindowStartedAt: String? = this.freeTrafficWindowStartedAt,
    freeTrafficWindowHours: Int = this.freeTrafficWindowHours,
    freeTrafficResetSeconds: Long? = this.freeTrafficResetSeconds,
    activeSession: VpnSessionAssignment? = this.activeSession,
    activeSessions: List<ActiveVpnSession> = this.activeSessions,
    remainingSeconds: Long? = this.remainingSeconds,
    sessionDurationSeconds: Long? = this.sessionDurationSeconds,
    connectedElapsedSeconds: Long = this.connectedElapsedSeconds,
    connectionState: String = this.connectionState,
    diagnosticsRunning: Boolean = this.diagnosticsRunning,
    diagnosticReport: VpnDiagnosticReport? = this.diagnosticReport,
    errorMessage: String? = this.errorMessage,
    updateRequiredMessage: String? = this.updateRequiredMessage,
): VpnUiState = VpnUiState.copy(
    this, loading, throughXray, receiptEmail, accountEmail, connected, vpnDisclosureVisible, servers, rewardPackages,
    installedApps, serverPingMillisById, autoSelectServer, autoReconnectEnabled, protocolMode, resumeAfterRestartEnabled,
    ipv6LeakProtectionEnabled, adaptiveMtuEnabled, killSwitchEnabled, vpnAlwaysOnEnabled, vpnLockdownEnabled,
    vpnProtectionInspectionAvailable, splitTunnelEnabled, splitTunnelExcludedPackageNames, splitTunnelSearchQuery,
    selectedLanguage, ipv6Enabled, selectedServerId, favoriteServerIds, selectedRewardPackageId, rewardAdViewsCompleted,
    rewardProofIdsCompleted, rewardAccessReady, activeAccessExpiresAt, freeAccessRemainingSeconds, premiumActive, premiumSource,
    premiumExpiresAt, premiumLastExpiresAt, premiumPromptVisible, premiumPromptFrequencyHours, premiumBenefits, premiumPlans,
    selectedPremiumPlanId, trialStatus, graceEndsAt, referral, referralMessage, referralBusy, graceSpeedLimitMbps,
    trialDurationDays, trialExpiresAt, trialRemainingSeconds, freeTrafficLimitBytes, freeTrafficUsedBytes, freeTrafficRemainingBytes,
    freeSpeedLimitMbps, freeTrafficWindowStartedAt, freeTrafficWindowHours, freeTrafficResetSeconds, activeSession, activeSessions,
    remainingSeconds, sessionDurationSeconds, connectedStartedAtMillis, connectedElapsedSeconds, rxBytes, txBytes,
    rxBytesPerSecond, txBytesPerSecond, statsUpdatedAtMillis, connectionState, diagnosticsRunning, diagnosticReport, errorMessage,
    updateRequiredMessage, 0, 0, 0
)

/**
 * Whole seconds until the free-traffic window that started at windowStartedAt (an ISO instant)
 * and lasts windowHours resets; never negative. Null when the start is blank or unparseable.
 */
internal fun millisUntil(windowStartedAt: String?, windowHours: Int): Long? {
    // A null, empty or whitespace-only start returns null before any parsing. The countdown writes
    // that null straight into freeTrafficResetSeconds.
    if (windowStartedAt.isNullOrBlank()) {
        return null
    }
    // runCatching turns a start string that Instant.parse rejects into null through getOrNull, so
    // a malformed value never ends the countdown loop.
    return runCatching {
        // Window lengths below one hour are raised to one. For example, a start of 10:00Z with
        // windowHours 0 resets at 11:00Z, the same as with windowHours 1.
        val resetAt = Instant.parse(windowStartedAt).plus(Duration.ofHours(windowHours.coerceAtLeast(1).toLong()))
        // Duration.seconds drops the fraction of a second, and a reset time already past is
        // clamped to 0. For example, a now of 10:30:00.5Z against 11:00Z gives 1799, and a now of
        // 11:05Z gives 0, not -300.
        Duration.between(Instant.now(), resetAt).seconds.coerceAtLeast(0L)
    }.getOrNull()
}
