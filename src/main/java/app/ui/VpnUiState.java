/*
 * Holds one immutable snapshot of eighty values: connection and traffic figures, server lists and
 * choices, protection and split-tunnel toggles, reward, premium, trial and referral status,
 * diagnostics and message texts. The no-argument constructor fills in starting defaults. The full
 * constructor rejects null for each of the eighteen non-null reference fields before storing
 * anything. The static copy builds a new snapshot from an existing one, taking each field from its
 * arguments or, where a mask bit is set, from the source. equals, hashCode and toString all walk
 * the same fields in declaration order, so equal snapshots always hash alike.
 */
package app.ui;

import app.vpn.ActiveVpnSession;
import app.vpn.ProtocolMode;
import app.vpn.ReferralState;
import app.vpn.ServerSummary;
import app.vpn.VpnDiagnosticReport;
import app.vpn.VpnSessionAssignment;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is public and final and no method assigns one after construction, so a change of
 * state always means a new instance from the full constructor or copy. The class is final, which
 * lets equals treat instanceof as an exact type test.
 */
public final class VpnUiState {
    /**
     * Defaults to false. In copy, fieldMask0 bit 0x1 keeps the source's value, and each later
     * field in this list sits one bit higher.
     */
    public final boolean loading;
    /**
     * Defaults to false; this class only stores, compares, hashes and prints it.
     */
    public final boolean throughXray;
    /**
     * Non-null, checked by both the full constructor and copy; defaults to the empty string, which
     * hashes to 0.
     */
    @NotNull
    public final String receiptEmail;
    /**
     * Held apart from receiptEmail; nothing here keeps the two in step, and both start empty.
     */
    @NotNull
    public final String accountEmail;
    /**
     * Stored independently of connectionState, connectedStartedAtMillis and
     * connectedElapsedSeconds; no code here checks that they agree, so a copy that changes one
     * leaves the others as given.
     */
    public final boolean connected;
    /**
     * Defaults to false; fieldMask0 bit 0x20 keeps it in copy.
     */
    public final boolean vpnDisclosureVisible;
    /**
     * Declared with ServerSummary elements, but both the full constructor and copy take a raw
     * List, so element types are not checked when a state is built. Defaults to an empty list.
     */
    @NotNull
    public final List<ServerSummary> servers;
    /**
     * Raw list, defaulting to empty; equals compares it element by element in order, as
     * java.util.List equality does.
     */
    @NotNull
    public final List rewardPackages;
    /**
     * Raw list, defaulting to empty; fieldMask0 bit 0x100 keeps it in copy.
     */
    @NotNull
    public final List installedApps;
    /**
     * Raw map, defaulting to empty; Map equality ignores insertion order, so two states holding
     * the same entries in a different order still compare equal.
     */
    @NotNull
    public final Map serverPingMillisById;
    /**
     * Defaults to true while selectedServerId defaults to null; both are stored and neither
     * overrides the other in this class.
     */
    public final boolean autoSelectServer;
    /**
     * Defaults to true; fieldMask0 bit 0x800 keeps it in copy.
     */
    public final boolean autoReconnectEnabled;
    /**
     * Non-null, defaulting to ProtocolMode.AUTO. equals compares it with !=, by reference, so two
     * states match here only when they hold the same instance.
     */
    @NotNull
    public final ProtocolMode protocolMode;
    /**
     * Defaults to true, like autoReconnectEnabled.
     */
    public final boolean resumeAfterRestartEnabled;
    /**
     * Defaults to true while ipv6Enabled defaults to false; the two flags are stored
     * independently.
     */
    public final boolean ipv6LeakProtectionEnabled;
    /**
     * Defaults to true; fieldMask0 bit 0x8000 keeps it in copy.
     */
    public final boolean adaptiveMtuEnabled;
    /**
     * Defaults to false; fieldMask0 bit 0x10000 keeps it in copy.
     */
    public final boolean killSwitchEnabled;
    /**
     * Defaults to false, as does vpnLockdownEnabled; nothing here ties the two together.
     */
    public final boolean vpnAlwaysOnEnabled;
    public final boolean vpnLockdownEnabled;
    /**
     * One of the flags that start as true in the no-argument constructor; fieldMask0 bit 0x80000
     * keeps it in copy.
     */
    public final boolean vpnProtectionInspectionAvailable;
    /**
     * Defaults to false. Turning it off through copy does not clear
     * splitTunnelExcludedPackageNames, which keeps whatever was passed or kept.
     */
    public final boolean splitTunnelEnabled;
    /**
     * Raw set, non-null, defaulting to empty; Set equality ignores order, so membership alone
     * decides equality.
     */
    @NotNull
    public final Set splitTunnelExcludedPackageNames;
    /**
     * Non-null, defaulting to the empty string; fieldMask0 bit 0x400000 keeps it in copy.
     */
    @NotNull
    public final String splitTunnelSearchQuery;
    /**
     * Non-null, defaulting to "ru"; any string is accepted, because only null is rejected.
     */
    @NotNull
    public final String selectedLanguage;
    /**
     * Defaults to false; fieldMask0 bit 0x1000000 keeps it in copy.
     */
    public final boolean ipv6Enabled;
    /**
     * Nullable and null by default; a null contributes 0 to hashCode, and equals treats two nulls
     * as equal.
     */
    @Nullable
    public final String selectedServerId;
    /**
     * Raw set, non-null, defaulting to empty; no check here that its ids appear in servers.
     */
    @NotNull
    public final Set favoriteServerIds;
    /**
     * Nullable; nothing here checks that it names an entry in rewardPackages.
     */
    @Nullable
    public final String selectedRewardPackageId;
    /**
     * Defaults to 0 and is stored apart from rewardProofIdsCompleted; no code ties this count to
     * that list's size.
     */
    public final int rewardAdViewsCompleted;
    /**
     * Non-null raw list; unlike the sets, its order matters to equals.
     */
    @NotNull
    public final List rewardProofIdsCompleted;
    /**
     * Field 30, the last one held in fieldMask0, at bit 0x40000000.
     */
    public final boolean rewardAccessReady;
    /**
     * copy has no argument for this field and always passes the source's value on, so changing it
     * takes the full constructor.
     */
    public final boolean rewardAdLoading;
    public final boolean rewardAdReadyToShow;
    public final boolean rewardAdDevFallbackAvailable;
    public final boolean accessExtensionLoading;
    /**
     * Nullable text, null by default, set only through the full constructor.
     */
    @Nullable
    public final String rewardAdStatus;
    /**
     * Kept as text and never parsed here; equals compares the characters, so two spellings of the
     * same instant count as different.
     */
    @Nullable
    public final String activeAccessExpiresAt;
    /**
     * Defaults to 0; fieldMask1 bit 0x20 keeps it in copy.
     */
    public final long freeAccessRemainingSeconds;
    /**
     * Defaults to false; stored alongside premiumSource and the expiry strings without any
     * cross-check between them.
     */
    public final boolean premiumActive;
    @Nullable
    public final String premiumSource;
    /**
     * Held apart from premiumLastExpiresAt; both are nullable strings and neither is derived from
     * the other.
     */
    @Nullable
    public final String premiumExpiresAt;
    @Nullable
    public final String premiumLastExpiresAt;
    /**
     * Defaults to false; fieldMask1 bit 0x400 keeps it in copy.
     */
    public final boolean premiumPromptVisible;
    /**
     * Defaults to 24 in the no-argument constructor; any int is accepted.
     */
    public final int premiumPromptFrequencyHours;
    /**
     * Raw list, defaulting to empty; fieldMask1 bit 0x1000 keeps it in copy.
     */
    @NotNull
    public final List premiumBenefits;
    /**
     * Raw list, defaulting to empty; fieldMask1 bit 0x2000 keeps it in copy.
     */
    @NotNull
    public final List premiumPlans;
    /**
     * Non-null raw map, defaulting to empty. copy always passes the source's map on, so new labels
     * can only arrive through the full constructor.
     */
    @NotNull
    public final Map premiumPriceLabelsByProductId;
    /**
     * Nullable; nothing here checks it against premiumPlans or the keys of the price-label map.
     */
    @Nullable
    public final String selectedPremiumPlanId;
    /**
     * Non-null, defaulting to "unavailable"; any text is accepted.
     */
    @NotNull
    public final String trialStatus;
    @Nullable
    public final String graceEndsAt;
    /**
     * Nullable, null by default; equals and hashCode defer to ReferralState's own methods when it
     * is set.
     */
    @Nullable
    public final ReferralState referral;
    @Nullable
    public final String referralMessage;
    /**
     * Defaults to false; fieldMask1 bit 0x100000 keeps it in copy.
     */
    public final boolean referralBusy;
    /**
     * Nullable Integer, unlike the int freeSpeedLimitMbps. null and 0 both add 0 to hashCode, yet
     * equals keeps them apart, so the two states differ but collide in hash.
     */
    @Nullable
    public final Integer graceSpeedLimitMbps;
    /**
     * Defaults to 5 in the no-argument constructor; fieldMask1 bit 0x400000 keeps it in copy.
     */
    public final int trialDurationDays;
    @Nullable
    public final String trialExpiresAt;
    /**
     * Defaults to 0; fieldMask1 bit 0x1000000 keeps it in copy.
     */
    public final long trialRemainingSeconds;
    /**
     * The limit, used and remaining figures are three separate values that callers supply. With
     * limit 1000 and used 400, this class does not work out 600 for the remaining field or check
     * that the three agree.
     */
    public final long freeTrafficLimitBytes;
    public final long freeTrafficUsedBytes;
    public final long freeTrafficRemainingBytes;
    /**
     * Plain int defaulting to 0, so unlike graceSpeedLimitMbps it cannot be absent.
     */
    public final int freeSpeedLimitMbps;
    @Nullable
    public final String freeTrafficWindowStartedAt;
    /**
     * Defaults to 24, matching premiumPromptFrequencyHours.
     */
    public final int freeTrafficWindowHours;
    /**
     * Field 63, the last one in fieldMask1, at bit 0x80000000, which is the int sign bit.
     */
    @Nullable
    public final Long freeTrafficResetSeconds;
    /**
     * Nullable, null by default, and held apart from the activeSessions list; field 64, at
     * fieldMask2 bit 0x1.
     */
    @Nullable
    public final VpnSessionAssignment activeSession;
    /**
     * Declared with ActiveVpnSession elements but filled from a raw List argument; non-null and
     * empty by default.
     */
    @NotNull
    public final List<ActiveVpnSession> activeSessions;
    /**
     * Nullable Long, null by default; null and 0L both hash to 0, but equals tells them apart.
     */
    @Nullable
    public final Long remainingSeconds;
    @Nullable
    public final Long sessionDurationSeconds;
    @Nullable
    public final Long connectedStartedAtMillis;
    /**
     * Plain long defaulting to 0; not derived here from connectedStartedAtMillis or
     * statsUpdatedAtMillis.
     */
    public final long connectedElapsedSeconds;
    /**
     * The byte counters and per-second rates are five independent longs, all defaulting to 0; none
     * is computed from another in this class.
     */
    public final long rxBytes;
    public final long txBytes;
    public final long rxBytesPerSecond;
    public final long txBytesPerSecond;
    public final long statsUpdatedAtMillis;
    /**
     * Non-null, defaulting to "off"; any text is accepted.
     */
    @NotNull
    public final String connectionState;
    /**
     * Defaults to false and is stored apart from diagnosticReport, which may stay set while this
     * is false.
     */
    public final boolean diagnosticsRunning;
    @Nullable
    public final VpnDiagnosticReport diagnosticReport;
    /**
     * Nullable and null by default, as is updateRequiredMessage; fieldMask2 bits 0x4000 and 0x8000
     * keep them in copy.
     */
    @Nullable
    public final String errorMessage;
    @Nullable
    public final String updateRequiredMessage;

    /**
     * Starting state: every list, set and map is an empty Kotlin collection, nullable fields are
     * null, and numbers are 0 except the 24-hour frequency and window values and the 5-day trial
     * length. Most flags are false, but the auto-select, auto-reconnect, restart-resume, IPv6
     * leak, adaptive MTU and inspection flags start true.
     */
    public VpnUiState() {
        // The literal arguments must line up with the full constructor's parameter order; a value
        // slipped by one position would land in the neighbouring field of the same type without
        // any error.
        this(
            false,
            false,
            "",
            "",
            false,
            false,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            MapsKt.emptyMap(),
            true,
            true,
            ProtocolMode.AUTO,
            true,
            true,
            true,
            false,
            false,
            false,
            true,
            false,
            SetsKt.emptySet(),
            "",
            "ru",
            false,
            (String) null,
            SetsKt.emptySet(),
            (String) null,
            0,
            CollectionsKt.emptyList(),
            false,
            false,
            false,
            false,
            false,
            (String) null,
            (String) null,
            0L,
            false,
            (String) null,
            (String) null,
            (String) null,
            false,
            24,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            MapsKt.emptyMap(),
            (String) null,
            "unavailable",
            (String) null,
            (ReferralState) null,
            (String) null,
            false,
            (Integer) null,
            5,
            (String) null,
            0L,
            0L,
            0L,
            0L,
            0,
            (String) null,
            24,
            (Long) null,
            (VpnSessionAssignment) null,
            CollectionsKt.emptyList(),
            (Long) null,
            (Long) null,
            (Long) null,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            "off",
            false,
            (VpnDiagnosticReport) null,
            (String) null,
            (String) null
        );
    }

    /**
     * Builds a state from all eighty values in declaration order. Only nulls are rejected;
     * numbers, strings and collection contents are stored without range or format checks, so
     * negative counts or an empty language pass through.
     */
    public VpnUiState(boolean loading, boolean throughXray, String receiptEmail, String accountEmail, boolean connected, boolean vpnDisclosureVisible, List servers, List rewardPackages, List installedApps, Map serverPingMillisById, boolean autoSelectServer, boolean autoReconnectEnabled, ProtocolMode protocolMode, boolean resumeAfterRestartEnabled, boolean ipv6LeakProtectionEnabled, boolean adaptiveMtuEnabled, boolean killSwitchEnabled, boolean vpnAlwaysOnEnabled, boolean vpnLockdownEnabled, boolean vpnProtectionInspectionAvailable, boolean splitTunnelEnabled, Set splitTunnelExcludedPackageNames, String splitTunnelSearchQuery, String selectedLanguage, boolean ipv6Enabled, String selectedServerId, Set favoriteServerIds, String selectedRewardPackageId, int rewardAdViewsCompleted, List rewardProofIdsCompleted, boolean rewardAccessReady, boolean rewardAdLoading, boolean rewardAdReadyToShow, boolean rewardAdDevFallbackAvailable, boolean accessExtensionLoading, String rewardAdStatus, String activeAccessExpiresAt, long freeAccessRemainingSeconds, boolean premiumActive, String premiumSource, String premiumExpiresAt, String premiumLastExpiresAt, boolean premiumPromptVisible, int premiumPromptFrequencyHours, List premiumBenefits, List premiumPlans, Map premiumPriceLabelsByProductId, String selectedPremiumPlanId, String trialStatus, String graceEndsAt, ReferralState referral, String referralMessage, boolean referralBusy, Integer graceSpeedLimitMbps, int trialDurationDays, String trialExpiresAt, long trialRemainingSeconds, long freeTrafficLimitBytes, long freeTrafficUsedBytes, long freeTrafficRemainingBytes, int freeSpeedLimitMbps, String freeTrafficWindowStartedAt, int freeTrafficWindowHours, Long freeTrafficResetSeconds, VpnSessionAssignment activeSession, List activeSessions, Long remainingSeconds, Long sessionDurationSeconds, Long connectedStartedAtMillis, long connectedElapsedSeconds, long rxBytes, long txBytes, long rxBytesPerSecond, long txBytesPerSecond, long statsUpdatedAtMillis, String connectionState, boolean diagnosticsRunning, VpnDiagnosticReport diagnosticReport, String errorMessage, String updateRequiredMessage) {
        // These checks run in parameter order before any assignment, so a null names the first
        // offending parameter and no instance is produced.
        Intrinsics.checkNotNullParameter(receiptEmail, "receiptEmail");
        Intrinsics.checkNotNullParameter(accountEmail, "accountEmail");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(rewardPackages, "rewardPackages");
        Intrinsics.checkNotNullParameter(installedApps, "installedApps");
        Intrinsics.checkNotNullParameter(serverPingMillisById, "serverPingMillisById");
        Intrinsics.checkNotNullParameter(protocolMode, "protocolMode");
        Intrinsics.checkNotNullParameter(splitTunnelExcludedPackageNames, "splitTunnelExcludedPackageNames");
        Intrinsics.checkNotNullParameter(splitTunnelSearchQuery, "splitTunnelSearchQuery");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(favoriteServerIds, "favoriteServerIds");
        Intrinsics.checkNotNullParameter(rewardProofIdsCompleted, "rewardProofIdsCompleted");
        Intrinsics.checkNotNullParameter(premiumBenefits, "premiumBenefits");
        Intrinsics.checkNotNullParameter(premiumPlans, "premiumPlans");
        Intrinsics.checkNotNullParameter(premiumPriceLabelsByProductId, "premiumPriceLabelsByProductId");
        Intrinsics.checkNotNullParameter(trialStatus, "trialStatus");
        Intrinsics.checkNotNullParameter(activeSessions, "activeSessions");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        // Each collection is stored as passed, not copied, so the state and the caller share it.
        this.loading = loading;
        this.throughXray = throughXray;
        this.receiptEmail = receiptEmail;
        this.accountEmail = accountEmail;
        this.connected = connected;
        this.vpnDisclosureVisible = vpnDisclosureVisible;
        this.servers = servers;
        this.rewardPackages = rewardPackages;
        this.installedApps = installedApps;
        this.serverPingMillisById = serverPingMillisById;
        this.autoSelectServer = autoSelectServer;
        this.autoReconnectEnabled = autoReconnectEnabled;
        this.protocolMode = protocolMode;
        this.resumeAfterRestartEnabled = resumeAfterRestartEnabled;
        this.ipv6LeakProtectionEnabled = ipv6LeakProtectionEnabled;
        this.adaptiveMtuEnabled = adaptiveMtuEnabled;
        this.killSwitchEnabled = killSwitchEnabled;
        this.vpnAlwaysOnEnabled = vpnAlwaysOnEnabled;
        this.vpnLockdownEnabled = vpnLockdownEnabled;
        this.vpnProtectionInspectionAvailable = vpnProtectionInspectionAvailable;
        this.splitTunnelEnabled = splitTunnelEnabled;
        this.splitTunnelExcludedPackageNames = splitTunnelExcludedPackageNames;
        this.splitTunnelSearchQuery = splitTunnelSearchQuery;
        this.selectedLanguage = selectedLanguage;
        this.ipv6Enabled = ipv6Enabled;
        this.selectedServerId = selectedServerId;
        this.favoriteServerIds = favoriteServerIds;
        this.selectedRewardPackageId = selectedRewardPackageId;
        this.rewardAdViewsCompleted = rewardAdViewsCompleted;
        this.rewardProofIdsCompleted = rewardProofIdsCompleted;
        this.rewardAccessReady = rewardAccessReady;
        this.rewardAdLoading = rewardAdLoading;
        this.rewardAdReadyToShow = rewardAdReadyToShow;
        this.rewardAdDevFallbackAvailable = rewardAdDevFallbackAvailable;
        this.accessExtensionLoading = accessExtensionLoading;
        this.rewardAdStatus = rewardAdStatus;
        this.activeAccessExpiresAt = activeAccessExpiresAt;
        this.freeAccessRemainingSeconds = freeAccessRemainingSeconds;
        this.premiumActive = premiumActive;
        this.premiumSource = premiumSource;
        this.premiumExpiresAt = premiumExpiresAt;
        this.premiumLastExpiresAt = premiumLastExpiresAt;
        this.premiumPromptVisible = premiumPromptVisible;
        this.premiumPromptFrequencyHours = premiumPromptFrequencyHours;
        this.premiumBenefits = premiumBenefits;
        this.premiumPlans = premiumPlans;
        this.premiumPriceLabelsByProductId = premiumPriceLabelsByProductId;
        this.selectedPremiumPlanId = selectedPremiumPlanId;
        this.trialStatus = trialStatus;
        this.graceEndsAt = graceEndsAt;
        this.referral = referral;
        this.referralMessage = referralMessage;
        this.referralBusy = referralBusy;
        this.graceSpeedLimitMbps = graceSpeedLimitMbps;
        this.trialDurationDays = trialDurationDays;
        this.trialExpiresAt = trialExpiresAt;
        this.trialRemainingSeconds = trialRemainingSeconds;
        this.freeTrafficLimitBytes = freeTrafficLimitBytes;
        this.freeTrafficUsedBytes = freeTrafficUsedBytes;
        this.freeTrafficRemainingBytes = freeTrafficRemainingBytes;
        this.freeSpeedLimitMbps = freeSpeedLimitMbps;
        this.freeTrafficWindowStartedAt = freeTrafficWindowStartedAt;
        this.freeTrafficWindowHours = freeTrafficWindowHours;
        this.freeTrafficResetSeconds = freeTrafficResetSeconds;
        this.activeSession = activeSession;
        this.activeSessions = activeSessions;
        this.remainingSeconds = remainingSeconds;
        this.sessionDurationSeconds = sessionDurationSeconds;
        this.connectedStartedAtMillis = connectedStartedAtMillis;
        this.connectedElapsedSeconds = connectedElapsedSeconds;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.rxBytesPerSecond = rxBytesPerSecond;
        this.txBytesPerSecond = txBytesPerSecond;
        this.statsUpdatedAtMillis = statsUpdatedAtMillis;
        this.connectionState = connectionState;
        this.diagnosticsRunning = diagnosticsRunning;
        this.diagnosticReport = diagnosticReport;
        this.errorMessage = errorMessage;
        this.updateRequiredMessage = updateRequiredMessage;
    }

    // A set bit in the masks keeps the source's value for that field, counted in declaration order:
    // fields 0-31 in fieldMask0, 32-63 in fieldMask1, the rest in fieldMask2. rewardAdLoading,
    // rewardAdReadyToShow, rewardAdDevFallbackAvailable, accessExtensionLoading, rewardAdStatus and
    // premiumPriceLabelsByProductId always keep the source's values.
    @NotNull
    public static VpnUiState copy(VpnUiState source, boolean loading, boolean throughXray, String receiptEmail, String accountEmail, boolean connected, boolean vpnDisclosureVisible, List servers, List rewardPackages, List installedApps, Map serverPingMillisById, boolean autoSelectServer, boolean autoReconnectEnabled, ProtocolMode protocolMode, boolean resumeAfterRestartEnabled, boolean ipv6LeakProtectionEnabled, boolean adaptiveMtuEnabled, boolean killSwitchEnabled, boolean vpnAlwaysOnEnabled, boolean vpnLockdownEnabled, boolean vpnProtectionInspectionAvailable, boolean splitTunnelEnabled, Set splitTunnelExcludedPackageNames, String splitTunnelSearchQuery, String selectedLanguage, boolean ipv6Enabled, String selectedServerId, Set favoriteServerIds, String selectedRewardPackageId, int rewardAdViewsCompleted, List rewardProofIdsCompleted, boolean rewardAccessReady, String activeAccessExpiresAt, long freeAccessRemainingSeconds, boolean premiumActive, String premiumSource, String premiumExpiresAt, String premiumLastExpiresAt, boolean premiumPromptVisible, int premiumPromptFrequencyHours, List premiumBenefits, List premiumPlans, String selectedPremiumPlanId, String trialStatus, String graceEndsAt, ReferralState referral, String referralMessage, boolean referralBusy, Integer graceSpeedLimitMbps, int trialDurationDays, String trialExpiresAt, long trialRemainingSeconds, long freeTrafficLimitBytes, long freeTrafficUsedBytes, long freeTrafficRemainingBytes, int freeSpeedLimitMbps, String freeTrafficWindowStartedAt, int freeTrafficWindowHours, Long freeTrafficResetSeconds, VpnSessionAssignment activeSession, List activeSessions, Long remainingSeconds, Long sessionDurationSeconds, Long connectedStartedAtMillis, long connectedElapsedSeconds, long rxBytes, long txBytes, long rxBytesPerSecond, long txBytesPerSecond, long statsUpdatedAtMillis, String connectionState, boolean diagnosticsRunning, VpnDiagnosticReport diagnosticReport, String errorMessage, String updateRequiredMessage, int fieldMask0, int fieldMask1, int fieldMask2) {
        // Each test swaps in the source's value when its bit is set, ignoring whatever was passed
        // for that field. For example, fieldMask0 = 0x411 keeps loading (0x1), connected (0x10)
        // and autoSelectServer (0x400) from the source and takes every other field of this mask
        // from the arguments.
        if ((fieldMask0 & 0x1) != 0) loading = source.loading;
        if ((fieldMask0 & 0x2) != 0) throughXray = source.throughXray;
        if ((fieldMask0 & 0x4) != 0) receiptEmail = source.receiptEmail;
        if ((fieldMask0 & 0x8) != 0) accountEmail = source.accountEmail;
        if ((fieldMask0 & 0x10) != 0) connected = source.connected;
        if ((fieldMask0 & 0x20) != 0) vpnDisclosureVisible = source.vpnDisclosureVisible;
        if ((fieldMask0 & 0x40) != 0) servers = source.servers;
        if ((fieldMask0 & 0x80) != 0) rewardPackages = source.rewardPackages;
        if ((fieldMask0 & 0x100) != 0) installedApps = source.installedApps;
        if ((fieldMask0 & 0x200) != 0) serverPingMillisById = source.serverPingMillisById;
        if ((fieldMask0 & 0x400) != 0) autoSelectServer = source.autoSelectServer;
        if ((fieldMask0 & 0x800) != 0) autoReconnectEnabled = source.autoReconnectEnabled;
        if ((fieldMask0 & 0x1000) != 0) protocolMode = source.protocolMode;
        if ((fieldMask0 & 0x2000) != 0) resumeAfterRestartEnabled = source.resumeAfterRestartEnabled;
        if ((fieldMask0 & 0x4000) != 0) ipv6LeakProtectionEnabled = source.ipv6LeakProtectionEnabled;
        if ((fieldMask0 & 0x8000) != 0) adaptiveMtuEnabled = source.adaptiveMtuEnabled;
        if ((fieldMask0 & 0x10000) != 0) killSwitchEnabled = source.killSwitchEnabled;
        if ((fieldMask0 & 0x20000) != 0) vpnAlwaysOnEnabled = source.vpnAlwaysOnEnabled;
        if ((fieldMask0 & 0x40000) != 0) vpnLockdownEnabled = source.vpnLockdownEnabled;
        if ((fieldMask0 & 0x80000) != 0) vpnProtectionInspectionAvailable = source.vpnProtectionInspectionAvailable;
        if ((fieldMask0 & 0x100000) != 0) splitTunnelEnabled = source.splitTunnelEnabled;
        if ((fieldMask0 & 0x200000) != 0) splitTunnelExcludedPackageNames = source.splitTunnelExcludedPackageNames;
        if ((fieldMask0 & 0x400000) != 0) splitTunnelSearchQuery = source.splitTunnelSearchQuery;
        if ((fieldMask0 & 0x800000) != 0) selectedLanguage = source.selectedLanguage;
        if ((fieldMask0 & 0x1000000) != 0) ipv6Enabled = source.ipv6Enabled;
        if ((fieldMask0 & 0x2000000) != 0) selectedServerId = source.selectedServerId;
        if ((fieldMask0 & 0x4000000) != 0) favoriteServerIds = source.favoriteServerIds;
        if ((fieldMask0 & 0x8000000) != 0) selectedRewardPackageId = source.selectedRewardPackageId;
        if ((fieldMask0 & 0x10000000) != 0) rewardAdViewsCompleted = source.rewardAdViewsCompleted;
        if ((fieldMask0 & 0x20000000) != 0) rewardProofIdsCompleted = source.rewardProofIdsCompleted;
        if ((fieldMask0 & 0x40000000) != 0) rewardAccessReady = source.rewardAccessReady;
        // fieldMask1 starts at bit 0x10 because bits 0x1 to 0x8 line up with fields 32 to 35,
        // which copy takes from the source with no argument to weigh; bit 0x4000 lines up with the
        // price-label map for the same reason.
        if ((fieldMask1 & 0x10) != 0) activeAccessExpiresAt = source.activeAccessExpiresAt;
        if ((fieldMask1 & 0x20) != 0) freeAccessRemainingSeconds = source.freeAccessRemainingSeconds;
        if ((fieldMask1 & 0x40) != 0) premiumActive = source.premiumActive;
        if ((fieldMask1 & 0x80) != 0) premiumSource = source.premiumSource;
        if ((fieldMask1 & 0x100) != 0) premiumExpiresAt = source.premiumExpiresAt;
        if ((fieldMask1 & 0x200) != 0) premiumLastExpiresAt = source.premiumLastExpiresAt;
        if ((fieldMask1 & 0x400) != 0) premiumPromptVisible = source.premiumPromptVisible;
        if ((fieldMask1 & 0x800) != 0) premiumPromptFrequencyHours = source.premiumPromptFrequencyHours;
        if ((fieldMask1 & 0x1000) != 0) premiumBenefits = source.premiumBenefits;
        if ((fieldMask1 & 0x2000) != 0) premiumPlans = source.premiumPlans;
        if ((fieldMask1 & 0x8000) != 0) selectedPremiumPlanId = source.selectedPremiumPlanId;
        if ((fieldMask1 & 0x10000) != 0) trialStatus = source.trialStatus;
        if ((fieldMask1 & 0x20000) != 0) graceEndsAt = source.graceEndsAt;
        if ((fieldMask1 & 0x40000) != 0) referral = source.referral;
        if ((fieldMask1 & 0x80000) != 0) referralMessage = source.referralMessage;
        if ((fieldMask1 & 0x100000) != 0) referralBusy = source.referralBusy;
        if ((fieldMask1 & 0x200000) != 0) graceSpeedLimitMbps = source.graceSpeedLimitMbps;
        if ((fieldMask1 & 0x400000) != 0) trialDurationDays = source.trialDurationDays;
        if ((fieldMask1 & 0x800000) != 0) trialExpiresAt = source.trialExpiresAt;
        if ((fieldMask1 & 0x1000000) != 0) trialRemainingSeconds = source.trialRemainingSeconds;
        if ((fieldMask1 & 0x2000000) != 0) freeTrafficLimitBytes = source.freeTrafficLimitBytes;
        if ((fieldMask1 & 0x4000000) != 0) freeTrafficUsedBytes = source.freeTrafficUsedBytes;
        if ((fieldMask1 & 0x8000000) != 0) freeTrafficRemainingBytes = source.freeTrafficRemainingBytes;
        if ((fieldMask1 & 0x10000000) != 0) freeSpeedLimitMbps = source.freeSpeedLimitMbps;
        if ((fieldMask1 & 0x20000000) != 0) freeTrafficWindowStartedAt = source.freeTrafficWindowStartedAt;
        if ((fieldMask1 & 0x40000000) != 0) freeTrafficWindowHours = source.freeTrafficWindowHours;
        // 0x80000000 is Integer.MIN_VALUE; the != 0 test still catches it, where a test for a
        // positive result would not.
        if ((fieldMask1 & 0x80000000) != 0) freeTrafficResetSeconds = source.freeTrafficResetSeconds;
        // fieldMask2 covers fields 64 to 79 with bits 0x1 to 0x8000.
        if ((fieldMask2 & 0x1) != 0) activeSession = source.activeSession;
        if ((fieldMask2 & 0x2) != 0) activeSessions = source.activeSessions;
        if ((fieldMask2 & 0x4) != 0) remainingSeconds = source.remainingSeconds;
        if ((fieldMask2 & 0x8) != 0) sessionDurationSeconds = source.sessionDurationSeconds;
        if ((fieldMask2 & 0x10) != 0) connectedStartedAtMillis = source.connectedStartedAtMillis;
        if ((fieldMask2 & 0x20) != 0) connectedElapsedSeconds = source.connectedElapsedSeconds;
        if ((fieldMask2 & 0x40) != 0) rxBytes = source.rxBytes;
        if ((fieldMask2 & 0x80) != 0) txBytes = source.txBytes;
        if ((fieldMask2 & 0x100) != 0) rxBytesPerSecond = source.rxBytesPerSecond;
        if ((fieldMask2 & 0x200) != 0) txBytesPerSecond = source.txBytesPerSecond;
        if ((fieldMask2 & 0x400) != 0) statsUpdatedAtMillis = source.statsUpdatedAtMillis;
        if ((fieldMask2 & 0x800) != 0) connectionState = source.connectionState;
        if ((fieldMask2 & 0x1000) != 0) diagnosticsRunning = source.diagnosticsRunning;
        if ((fieldMask2 & 0x2000) != 0) diagnosticReport = source.diagnosticReport;
        if ((fieldMask2 & 0x4000) != 0) errorMessage = source.errorMessage;
        if ((fieldMask2 & 0x8000) != 0) updateRequiredMessage = source.updateRequiredMessage;
        // The checks follow the masking, so a null argument for a non-null field passes when its
        // bit is set, because the source's value has replaced it; with the bit clear, the check
        // fails here before any state is built.
        Intrinsics.checkNotNullParameter(receiptEmail, "receiptEmail");
        Intrinsics.checkNotNullParameter(accountEmail, "accountEmail");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(rewardPackages, "rewardPackages");
        Intrinsics.checkNotNullParameter(installedApps, "installedApps");
        Intrinsics.checkNotNullParameter(serverPingMillisById, "serverPingMillisById");
        Intrinsics.checkNotNullParameter(protocolMode, "protocolMode");
        Intrinsics.checkNotNullParameter(splitTunnelExcludedPackageNames, "splitTunnelExcludedPackageNames");
        Intrinsics.checkNotNullParameter(splitTunnelSearchQuery, "splitTunnelSearchQuery");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(favoriteServerIds, "favoriteServerIds");
        Intrinsics.checkNotNullParameter(rewardProofIdsCompleted, "rewardProofIdsCompleted");
        Intrinsics.checkNotNullParameter(premiumBenefits, "premiumBenefits");
        Intrinsics.checkNotNullParameter(premiumPlans, "premiumPlans");
        // source must not be null even when every mask is 0, because this line and the return
        // below read its fields.
        Intrinsics.checkNotNullParameter(source.premiumPriceLabelsByProductId, "premiumPriceLabelsByProductId");
        Intrinsics.checkNotNullParameter(trialStatus, "trialStatus");
        Intrinsics.checkNotNullParameter(activeSessions, "activeSessions");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        // The source is left as it was; each kept collection is shared by reference between source
        // and result.
        return new VpnUiState(loading, throughXray, receiptEmail, accountEmail, connected, vpnDisclosureVisible, servers, rewardPackages, installedApps, serverPingMillisById, autoSelectServer, autoReconnectEnabled, protocolMode, resumeAfterRestartEnabled, ipv6LeakProtectionEnabled, adaptiveMtuEnabled, killSwitchEnabled, vpnAlwaysOnEnabled, vpnLockdownEnabled, vpnProtectionInspectionAvailable, splitTunnelEnabled, splitTunnelExcludedPackageNames, splitTunnelSearchQuery, selectedLanguage, ipv6Enabled, selectedServerId, favoriteServerIds, selectedRewardPackageId, rewardAdViewsCompleted, rewardProofIdsCompleted, rewardAccessReady, source.rewardAdLoading, source.rewardAdReadyToShow, source.rewardAdDevFallbackAvailable, source.accessExtensionLoading, source.rewardAdStatus, activeAccessExpiresAt, freeAccessRemainingSeconds, premiumActive, premiumSource, premiumExpiresAt, premiumLastExpiresAt, premiumPromptVisible, premiumPromptFrequencyHours, premiumBenefits, premiumPlans, source.premiumPriceLabelsByProductId, selectedPremiumPlanId, trialStatus, graceEndsAt, referral, referralMessage, referralBusy, graceSpeedLimitMbps, trialDurationDays, trialExpiresAt, trialRemainingSeconds, freeTrafficLimitBytes, freeTrafficUsedBytes, freeTrafficRemainingBytes, freeSpeedLimitMbps, freeTrafficWindowStartedAt, freeTrafficWindowHours, freeTrafficResetSeconds, activeSession, activeSessions, remainingSeconds, sessionDurationSeconds, connectedStartedAtMillis, connectedElapsedSeconds, rxBytes, txBytes, rxBytesPerSecond, txBytesPerSecond, statsUpdatedAtMillis, connectionState, diagnosticsRunning, diagnosticReport, errorMessage, updateRequiredMessage);
    }

    /**
     * Compares all eighty fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        // Same reference: equal without looking at any field.
        if (this == other) return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof VpnUiState)) return false;
        VpnUiState that = (VpnUiState) other;
        if (this.loading != that.loading) return false;
        if (this.throughXray != that.throughXray) return false;
        if (!Intrinsics.areEqual(this.receiptEmail, that.receiptEmail)) return false;
        if (!Intrinsics.areEqual(this.accountEmail, that.accountEmail)) return false;
        if (this.connected != that.connected) return false;
        if (this.vpnDisclosureVisible != that.vpnDisclosureVisible) return false;
        // List, Set and Map fields use their own equals via Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals on the left value.
        if (!Intrinsics.areEqual(this.servers, that.servers)) return false;
        if (!Intrinsics.areEqual(this.rewardPackages, that.rewardPackages)) return false;
        if (!Intrinsics.areEqual(this.installedApps, that.installedApps)) return false;
        if (!Intrinsics.areEqual(this.serverPingMillisById, that.serverPingMillisById)) return false;
        if (this.autoSelectServer != that.autoSelectServer) return false;
        if (this.autoReconnectEnabled != that.autoReconnectEnabled) return false;
        // Reference comparison, as noted on the field.
        if (this.protocolMode != that.protocolMode) return false;
        if (this.resumeAfterRestartEnabled != that.resumeAfterRestartEnabled) return false;
        if (this.ipv6LeakProtectionEnabled != that.ipv6LeakProtectionEnabled) return false;
        if (this.adaptiveMtuEnabled != that.adaptiveMtuEnabled) return false;
        if (this.killSwitchEnabled != that.killSwitchEnabled) return false;
        if (this.vpnAlwaysOnEnabled != that.vpnAlwaysOnEnabled) return false;
        if (this.vpnLockdownEnabled != that.vpnLockdownEnabled) return false;
        if (this.vpnProtectionInspectionAvailable != that.vpnProtectionInspectionAvailable) return false;
        if (this.splitTunnelEnabled != that.splitTunnelEnabled) return false;
        if (!Intrinsics.areEqual(this.splitTunnelExcludedPackageNames, that.splitTunnelExcludedPackageNames)) return false;
        if (!Intrinsics.areEqual(this.splitTunnelSearchQuery, that.splitTunnelSearchQuery)) return false;
        if (!Intrinsics.areEqual(this.selectedLanguage, that.selectedLanguage)) return false;
        if (this.ipv6Enabled != that.ipv6Enabled) return false;
        if (!Intrinsics.areEqual(this.selectedServerId, that.selectedServerId)) return false;
        if (!Intrinsics.areEqual(this.favoriteServerIds, that.favoriteServerIds)) return false;
        if (!Intrinsics.areEqual(this.selectedRewardPackageId, that.selectedRewardPackageId)) return false;
        if (this.rewardAdViewsCompleted != that.rewardAdViewsCompleted) return false;
        if (!Intrinsics.areEqual(this.rewardProofIdsCompleted, that.rewardProofIdsCompleted)) return false;
        if (this.rewardAccessReady != that.rewardAccessReady) return false;
        // The five fields that copy always passes on are still compared, so two states built by
        // the full constructor can differ only in these.
        if (this.rewardAdLoading != that.rewardAdLoading) return false;
        if (this.rewardAdReadyToShow != that.rewardAdReadyToShow) return false;
        if (this.rewardAdDevFallbackAvailable != that.rewardAdDevFallbackAvailable) return false;
        if (this.accessExtensionLoading != that.accessExtensionLoading) return false;
        if (!Intrinsics.areEqual(this.rewardAdStatus, that.rewardAdStatus)) return false;
        if (!Intrinsics.areEqual(this.activeAccessExpiresAt, that.activeAccessExpiresAt)) return false;
        if (this.freeAccessRemainingSeconds != that.freeAccessRemainingSeconds) return false;
        if (this.premiumActive != that.premiumActive) return false;
        if (!Intrinsics.areEqual(this.premiumSource, that.premiumSource)) return false;
        if (!Intrinsics.areEqual(this.premiumExpiresAt, that.premiumExpiresAt)) return false;
        if (!Intrinsics.areEqual(this.premiumLastExpiresAt, that.premiumLastExpiresAt)) return false;
        if (this.premiumPromptVisible != that.premiumPromptVisible) return false;
        if (this.premiumPromptFrequencyHours != that.premiumPromptFrequencyHours) return false;
        if (!Intrinsics.areEqual(this.premiumBenefits, that.premiumBenefits)) return false;
        if (!Intrinsics.areEqual(this.premiumPlans, that.premiumPlans)) return false;
        if (!Intrinsics.areEqual(this.premiumPriceLabelsByProductId, that.premiumPriceLabelsByProductId)) return false;
        if (!Intrinsics.areEqual(this.selectedPremiumPlanId, that.selectedPremiumPlanId)) return false;
        if (!Intrinsics.areEqual(this.trialStatus, that.trialStatus)) return false;
        if (!Intrinsics.areEqual(this.graceEndsAt, that.graceEndsAt)) return false;
        if (!Intrinsics.areEqual(this.referral, that.referral)) return false;
        if (!Intrinsics.areEqual(this.referralMessage, that.referralMessage)) return false;
        if (this.referralBusy != that.referralBusy) return false;
        // Boxed values go through areEqual, so a null here never equals Integer 0.
        if (!Intrinsics.areEqual(this.graceSpeedLimitMbps, that.graceSpeedLimitMbps)) return false;
        if (this.trialDurationDays != that.trialDurationDays) return false;
        if (!Intrinsics.areEqual(this.trialExpiresAt, that.trialExpiresAt)) return false;
        if (this.trialRemainingSeconds != that.trialRemainingSeconds) return false;
        if (this.freeTrafficLimitBytes != that.freeTrafficLimitBytes) return false;
        if (this.freeTrafficUsedBytes != that.freeTrafficUsedBytes) return false;
        if (this.freeTrafficRemainingBytes != that.freeTrafficRemainingBytes) return false;
        if (this.freeSpeedLimitMbps != that.freeSpeedLimitMbps) return false;
        if (!Intrinsics.areEqual(this.freeTrafficWindowStartedAt, that.freeTrafficWindowStartedAt)) return false;
        if (this.freeTrafficWindowHours != that.freeTrafficWindowHours) return false;
        if (!Intrinsics.areEqual(this.freeTrafficResetSeconds, that.freeTrafficResetSeconds)) return false;
        if (!Intrinsics.areEqual(this.activeSession, that.activeSession)) return false;
        if (!Intrinsics.areEqual(this.activeSessions, that.activeSessions)) return false;
        if (!Intrinsics.areEqual(this.remainingSeconds, that.remainingSeconds)) return false;
        if (!Intrinsics.areEqual(this.sessionDurationSeconds, that.sessionDurationSeconds)) return false;
        if (!Intrinsics.areEqual(this.connectedStartedAtMillis, that.connectedStartedAtMillis)) return false;
        if (this.connectedElapsedSeconds != that.connectedElapsedSeconds) return false;
        if (this.rxBytes != that.rxBytes) return false;
        if (this.txBytes != that.txBytes) return false;
        if (this.rxBytesPerSecond != that.rxBytesPerSecond) return false;
        if (this.txBytesPerSecond != that.txBytesPerSecond) return false;
        if (this.statsUpdatedAtMillis != that.statsUpdatedAtMillis) return false;
        if (!Intrinsics.areEqual(this.connectionState, that.connectionState)) return false;
        if (this.diagnosticsRunning != that.diagnosticsRunning) return false;
        if (!Intrinsics.areEqual(this.diagnosticReport, that.diagnosticReport)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.updateRequiredMessage, that.updateRequiredMessage)) return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, so equal states always give equal
     * hashes; the result is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        // For the default state: false gives 1237, then 1237 * 31 + 1237 = 39584 after
        // throughXray, then 39584 * 31 + 0 = 1227104 after the empty receiptEmail.
        int result = Boolean.hashCode(this.loading);
        result = result * 31 + Boolean.hashCode(this.throughXray);
        // Non-null fields are hashed directly, relying on the constructor's null checks.
        result = result * 31 + this.receiptEmail.hashCode();
        result = result * 31 + this.accountEmail.hashCode();
        result = result * 31 + Boolean.hashCode(this.connected);
        result = result * 31 + Boolean.hashCode(this.vpnDisclosureVisible);
        result = result * 31 + this.servers.hashCode();
        result = result * 31 + this.rewardPackages.hashCode();
        result = result * 31 + this.installedApps.hashCode();
        result = result * 31 + this.serverPingMillisById.hashCode();
        result = result * 31 + Boolean.hashCode(this.autoSelectServer);
        result = result * 31 + Boolean.hashCode(this.autoReconnectEnabled);
        result = result * 31 + this.protocolMode.hashCode();
        result = result * 31 + Boolean.hashCode(this.resumeAfterRestartEnabled);
        result = result * 31 + Boolean.hashCode(this.ipv6LeakProtectionEnabled);
        result = result * 31 + Boolean.hashCode(this.adaptiveMtuEnabled);
        result = result * 31 + Boolean.hashCode(this.killSwitchEnabled);
        result = result * 31 + Boolean.hashCode(this.vpnAlwaysOnEnabled);
        result = result * 31 + Boolean.hashCode(this.vpnLockdownEnabled);
        result = result * 31 + Boolean.hashCode(this.vpnProtectionInspectionAvailable);
        result = result * 31 + Boolean.hashCode(this.splitTunnelEnabled);
        result = result * 31 + this.splitTunnelExcludedPackageNames.hashCode();
        result = result * 31 + this.splitTunnelSearchQuery.hashCode();
        result = result * 31 + this.selectedLanguage.hashCode();
        result = result * 31 + Boolean.hashCode(this.ipv6Enabled);
        // A null nullable field adds 0, the same as a value whose own hash is 0.
        result = result * 31 + (this.selectedServerId == null ? 0 : this.selectedServerId.hashCode());
        result = result * 31 + this.favoriteServerIds.hashCode();
        result = result * 31 + (this.selectedRewardPackageId == null ? 0 : this.selectedRewardPackageId.hashCode());
        result = result * 31 + Integer.hashCode(this.rewardAdViewsCompleted);
        result = result * 31 + this.rewardProofIdsCompleted.hashCode();
        result = result * 31 + Boolean.hashCode(this.rewardAccessReady);
        result = result * 31 + Boolean.hashCode(this.rewardAdLoading);
        result = result * 31 + Boolean.hashCode(this.rewardAdReadyToShow);
        result = result * 31 + Boolean.hashCode(this.rewardAdDevFallbackAvailable);
        result = result * 31 + Boolean.hashCode(this.accessExtensionLoading);
        result = result * 31 + (this.rewardAdStatus == null ? 0 : this.rewardAdStatus.hashCode());
        result = result * 31 + (this.activeAccessExpiresAt == null ? 0 : this.activeAccessExpiresAt.hashCode());
        // Long.hashCode folds the high 32 bits into the low ones; for 1073741824 the high half is
        // zero, so the hash is 1073741824.
        result = result * 31 + Long.hashCode(this.freeAccessRemainingSeconds);
        result = result * 31 + Boolean.hashCode(this.premiumActive);
        result = result * 31 + (this.premiumSource == null ? 0 : this.premiumSource.hashCode());
        result = result * 31 + (this.premiumExpiresAt == null ? 0 : this.premiumExpiresAt.hashCode());
        result = result * 31 + (this.premiumLastExpiresAt == null ? 0 : this.premiumLastExpiresAt.hashCode());
        result = result * 31 + Boolean.hashCode(this.premiumPromptVisible);
        result = result * 31 + Integer.hashCode(this.premiumPromptFrequencyHours);
        result = result * 31 + this.premiumBenefits.hashCode();
        result = result * 31 + this.premiumPlans.hashCode();
        result = result * 31 + this.premiumPriceLabelsByProductId.hashCode();
        result = result * 31 + (this.selectedPremiumPlanId == null ? 0 : this.selectedPremiumPlanId.hashCode());
        result = result * 31 + this.trialStatus.hashCode();
        result = result * 31 + (this.graceEndsAt == null ? 0 : this.graceEndsAt.hashCode());
        result = result * 31 + (this.referral == null ? 0 : this.referral.hashCode());
        result = result * 31 + (this.referralMessage == null ? 0 : this.referralMessage.hashCode());
        result = result * 31 + Boolean.hashCode(this.referralBusy);
        result = result * 31 + (this.graceSpeedLimitMbps == null ? 0 : this.graceSpeedLimitMbps.hashCode());
        result = result * 31 + Integer.hashCode(this.trialDurationDays);
        result = result * 31 + (this.trialExpiresAt == null ? 0 : this.trialExpiresAt.hashCode());
        result = result * 31 + Long.hashCode(this.trialRemainingSeconds);
        result = result * 31 + Long.hashCode(this.freeTrafficLimitBytes);
        result = result * 31 + Long.hashCode(this.freeTrafficUsedBytes);
        result = result * 31 + Long.hashCode(this.freeTrafficRemainingBytes);
        result = result * 31 + Integer.hashCode(this.freeSpeedLimitMbps);
        result = result * 31 + (this.freeTrafficWindowStartedAt == null ? 0 : this.freeTrafficWindowStartedAt.hashCode());
        result = result * 31 + Integer.hashCode(this.freeTrafficWindowHours);
        result = result * 31 + (this.freeTrafficResetSeconds == null ? 0 : this.freeTrafficResetSeconds.hashCode());
        result = result * 31 + (this.activeSession == null ? 0 : this.activeSession.hashCode());
        result = result * 31 + this.activeSessions.hashCode();
        result = result * 31 + (this.remainingSeconds == null ? 0 : this.remainingSeconds.hashCode());
        result = result * 31 + (this.sessionDurationSeconds == null ? 0 : this.sessionDurationSeconds.hashCode());
        result = result * 31 + (this.connectedStartedAtMillis == null ? 0 : this.connectedStartedAtMillis.hashCode());
        result = result * 31 + Long.hashCode(this.connectedElapsedSeconds);
        result = result * 31 + Long.hashCode(this.rxBytes);
        result = result * 31 + Long.hashCode(this.txBytes);
        result = result * 31 + Long.hashCode(this.rxBytesPerSecond);
        result = result * 31 + Long.hashCode(this.txBytesPerSecond);
        result = result * 31 + Long.hashCode(this.statsUpdatedAtMillis);
        result = result * 31 + this.connectionState.hashCode();
        result = result * 31 + Boolean.hashCode(this.diagnosticsRunning);
        result = result * 31 + (this.diagnosticReport == null ? 0 : this.diagnosticReport.hashCode());
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31 + (this.updateRequiredMessage == null ? 0 : this.updateRequiredMessage.hashCode());
        // Overflow during the multiply-and-add wraps silently, which is harmless for hashing.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, with nullable fields printed as "null"
     * and collections through their own toString.
     */
    @Override
    @NotNull
    public final String toString() {
        // Both email strings and all ids appear as they are, so any text built from this carries
        // them.
        return "MainUiState(loading=" + this.loading + ", throughXray=" + this.throughXray + ", receiptEmail=" + this.receiptEmail + ", accountEmail=" + this.accountEmail + ", connected=" + this.connected + ", vpnDisclosureVisible=" + this.vpnDisclosureVisible + ", servers=" + this.servers + ", rewardPackages=" + this.rewardPackages + ", installedApps=" + this.installedApps + ", serverPingMillisById=" + this.serverPingMillisById + ", autoSelectServer=" + this.autoSelectServer + ", autoReconnectEnabled=" + this.autoReconnectEnabled + ", protocolMode=" + this.protocolMode + ", resumeAfterRestartEnabled=" + this.resumeAfterRestartEnabled + ", ipv6LeakProtectionEnabled=" + this.ipv6LeakProtectionEnabled + ", adaptiveMtuEnabled=" + this.adaptiveMtuEnabled + ", killSwitchEnabled=" + this.killSwitchEnabled + ", vpnAlwaysOnEnabled=" + this.vpnAlwaysOnEnabled + ", vpnLockdownEnabled=" + this.vpnLockdownEnabled + ", vpnProtectionInspectionAvailable=" + this.vpnProtectionInspectionAvailable + ", splitTunnelEnabled=" + this.splitTunnelEnabled + ", splitTunnelExcludedPackageNames=" + this.splitTunnelExcludedPackageNames + ", splitTunnelSearchQuery=" + this.splitTunnelSearchQuery + ", selectedLanguage=" + this.selectedLanguage + ", ipv6Enabled=" + this.ipv6Enabled + ", selectedServerId=" + this.selectedServerId + ", favoriteServerIds=" + this.favoriteServerIds + ", selectedRewardPackageId=" + this.selectedRewardPackageId + ", rewardAdViewsCompleted=" + this.rewardAdViewsCompleted + ", rewardProofIdsCompleted=" + this.rewardProofIdsCompleted + ", rewardAccessReady=" + this.rewardAccessReady + ", rewardAdLoading=" + this.rewardAdLoading + ", rewardAdReadyToShow=" + this.rewardAdReadyToShow + ", rewardAdDevFallbackAvailable=" + this.rewardAdDevFallbackAvailable + ", accessExtensionLoading=" + this.accessExtensionLoading + ", rewardAdStatus=" + this.rewardAdStatus + ", activeAccessExpiresAt=" + this.activeAccessExpiresAt + ", freeAccessRemainingSeconds=" + this.freeAccessRemainingSeconds + ", premiumActive=" + this.premiumActive + ", premiumSource=" + this.premiumSource + ", premiumExpiresAt=" + this.premiumExpiresAt + ", premiumLastExpiresAt=" + this.premiumLastExpiresAt + ", premiumPromptVisible=" + this.premiumPromptVisible + ", premiumPromptFrequencyHours=" + this.premiumPromptFrequencyHours + ", premiumBenefits=" + this.premiumBenefits + ", premiumPlans=" + this.premiumPlans + ", premiumPriceLabelsByProductId=" + this.premiumPriceLabelsByProductId + ", selectedPremiumPlanId=" + this.selectedPremiumPlanId + ", trialStatus=" + this.trialStatus + ", graceEndsAt=" + this.graceEndsAt + ", referral=" + this.referral + ", referralMessage=" + this.referralMessage + ", referralBusy=" + this.referralBusy + ", graceSpeedLimitMbps=" + this.graceSpeedLimitMbps + ", trialDurationDays=" + this.trialDurationDays + ", trialExpiresAt=" + this.trialExpiresAt + ", trialRemainingSeconds=" + this.trialRemainingSeconds + ", freeTrafficLimitBytes=" + this.freeTrafficLimitBytes + ", freeTrafficUsedBytes=" + this.freeTrafficUsedBytes + ", freeTrafficRemainingBytes=" + this.freeTrafficRemainingBytes + ", freeSpeedLimitMbps=" + this.freeSpeedLimitMbps + ", freeTrafficWindowStartedAt=" + this.freeTrafficWindowStartedAt + ", freeTrafficWindowHours=" + this.freeTrafficWindowHours + ", freeTrafficResetSeconds=" + this.freeTrafficResetSeconds + ", activeSession=" + this.activeSession + ", activeSessions=" + this.activeSessions + ", remainingSeconds=" + this.remainingSeconds + ", sessionDurationSeconds=" + this.sessionDurationSeconds + ", connectedStartedAtMillis=" + this.connectedStartedAtMillis + ", connectedElapsedSeconds=" + this.connectedElapsedSeconds + ", rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + ", rxBytesPerSecond=" + this.rxBytesPerSecond + ", txBytesPerSecond=" + this.txBytesPerSecond + ", statsUpdatedAtMillis=" + this.statsUpdatedAtMillis + ", connectionState=" + this.connectionState + ", diagnosticsRunning=" + this.diagnosticsRunning + ", diagnosticReport=" + this.diagnosticReport + ", errorMessage=" + this.errorMessage + ", updateRequiredMessage=" + this.updateRequiredMessage + ")";
    }

}
