/*
 * Records one diagnostic pass over the VPN connection: API reachability and latency, VPN
 * permission and network flags, DNS servers and resolution, default routes, the observed IP,
 * tunnel state, handshake age, MTU, a runtime error and heartbeat failure counters. The twenty-one
 * final fields are set only by the constructor. They take part in equals, hashCode and toString in
 * declaration order. The static yesNo helper maps a boolean to one of two fixed words.
 */
package app.vpn;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VpnDiagnosticReport {

    /**
     * checkedAt is kept as a string, so equality compares its text. Two reports for the same
     * instant written in different formats are unequal.
     */
    @NotNull
    public final String checkedAt;
    public final boolean apiReachable;
    /**
     * This is a boxed Long rather than a long, so a report can carry no latency at all. null and 0
     * are distinct values under equals.
     */
    @Nullable
    public final Long apiLatencyMillis;
    public final boolean vpnPermissionGranted;
    public final boolean vpnNetworkPresent;
    public final boolean vpnValidated;
    public final boolean captivePortalDetected;
    /**
     * The DNS list is stored as passed in and compared with List.equals, so server order matters.
     */
    @NotNull
    public final List<String> dnsServers;
    public final boolean ipv4DefaultRoute;
    public final boolean ipv6DefaultRoute;
    public final boolean ipv6LeakProtected;
    public final boolean dnsResolutionWorks;
    @Nullable
    public final String observedIp;
    @NotNull
    public final String tunnelState;
    /**
     * lastHandshakeAgeSeconds and lastHeartbeatFailureAgeSeconds are nullable like
     * apiLatencyMillis. longestHeartbeatGapSeconds is a primitive long and always holds a number.
     */
    @Nullable
    public final Long lastHandshakeAgeSeconds;
    public final int activeMtu;
    @Nullable
    public final String runtimeError;
    public final int heartbeatFailures;
    @Nullable
    public final String lastHeartbeatFailureKind;
    @Nullable
    public final Long lastHeartbeatFailureAgeSeconds;
    public final long longestHeartbeatGapSeconds;

    /**
     * Takes all twenty-one values by position. Several adjacent parameters share the boolean type,
     * so swapping two of them still compiles but stores the flags under the wrong names.
     */
    public VpnDiagnosticReport(@NotNull String checkedAt, boolean apiReachable, @Nullable Long apiLatencyMillis, boolean vpnPermissionGranted, boolean vpnNetworkPresent, boolean vpnValidated, boolean captivePortalDetected, @NotNull List<String> dnsServers, boolean ipv4DefaultRoute, boolean ipv6DefaultRoute, boolean ipv6LeakProtected, boolean dnsResolutionWorks, @Nullable String observedIp, @NotNull String tunnelState, @Nullable Long lastHandshakeAgeSeconds, int activeMtu, @Nullable String runtimeError, int heartbeatFailures, @Nullable String lastHeartbeatFailureKind, @Nullable Long lastHeartbeatFailureAgeSeconds, long longestHeartbeatGapSeconds) {
        this.checkedAt = checkedAt;
        this.apiReachable = apiReachable;
        this.apiLatencyMillis = apiLatencyMillis;
        this.vpnPermissionGranted = vpnPermissionGranted;
        this.vpnNetworkPresent = vpnNetworkPresent;
        this.vpnValidated = vpnValidated;
        this.captivePortalDetected = captivePortalDetected;
        this.dnsServers = dnsServers;
        this.ipv4DefaultRoute = ipv4DefaultRoute;
        this.ipv6DefaultRoute = ipv6DefaultRoute;
        this.ipv6LeakProtected = ipv6LeakProtected;
        this.dnsResolutionWorks = dnsResolutionWorks;
        this.observedIp = observedIp;
        this.tunnelState = tunnelState;
        this.lastHandshakeAgeSeconds = lastHandshakeAgeSeconds;
        this.activeMtu = activeMtu;
        this.runtimeError = runtimeError;
        this.heartbeatFailures = heartbeatFailures;
        this.lastHeartbeatFailureKind = lastHeartbeatFailureKind;
        this.lastHeartbeatFailureAgeSeconds = lastHeartbeatFailureAgeSeconds;
        this.longestHeartbeatGapSeconds = longestHeartbeatGapSeconds;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnDiagnosticReport)) {
            return false;
        }
        VpnDiagnosticReport vpnDiagnosticReport = (VpnDiagnosticReport) obj;
        // Primitives are compared with == and reference fields with Intrinsics.areEqual, which is
        // null-safe and otherwise calls equals.
        return Intrinsics.areEqual(this.checkedAt, vpnDiagnosticReport.checkedAt) && this.apiReachable == vpnDiagnosticReport.apiReachable && Intrinsics.areEqual(this.apiLatencyMillis, vpnDiagnosticReport.apiLatencyMillis) && this.vpnPermissionGranted == vpnDiagnosticReport.vpnPermissionGranted && this.vpnNetworkPresent == vpnDiagnosticReport.vpnNetworkPresent && this.vpnValidated == vpnDiagnosticReport.vpnValidated && this.captivePortalDetected == vpnDiagnosticReport.captivePortalDetected && Intrinsics.areEqual(this.dnsServers, vpnDiagnosticReport.dnsServers) && this.ipv4DefaultRoute == vpnDiagnosticReport.ipv4DefaultRoute && this.ipv6DefaultRoute == vpnDiagnosticReport.ipv6DefaultRoute && this.ipv6LeakProtected == vpnDiagnosticReport.ipv6LeakProtected && this.dnsResolutionWorks == vpnDiagnosticReport.dnsResolutionWorks && Intrinsics.areEqual(this.observedIp, vpnDiagnosticReport.observedIp) && Intrinsics.areEqual(this.tunnelState, vpnDiagnosticReport.tunnelState) && Intrinsics.areEqual(this.lastHandshakeAgeSeconds, vpnDiagnosticReport.lastHandshakeAgeSeconds) && this.activeMtu == vpnDiagnosticReport.activeMtu && Intrinsics.areEqual(this.runtimeError, vpnDiagnosticReport.runtimeError) && this.heartbeatFailures == vpnDiagnosticReport.heartbeatFailures && Intrinsics.areEqual(this.lastHeartbeatFailureKind, vpnDiagnosticReport.lastHeartbeatFailureKind) && Intrinsics.areEqual(this.lastHeartbeatFailureAgeSeconds, vpnDiagnosticReport.lastHeartbeatFailureAgeSeconds) && this.longestHeartbeatGapSeconds == vpnDiagnosticReport.longestHeartbeatGapSeconds;
    }

    public int hashCode() {
        // Uses the 31-multiplier fold. Boolean.hashCode gives 1231 for true and 1237 for false. A
        // null boxed field adds 0, the same as a Long of 0 whose hash is also 0, so such reports
        // can collide while equals still separates them.
        int reachableHash = ((this.checkedAt.hashCode() * 31) + Boolean.hashCode(this.apiReachable)) * 31;
        Long apiLatencyMillis = this.apiLatencyMillis;
        int dnsServersHash = (((((((((((reachableHash + (apiLatencyMillis == null ? 0 : apiLatencyMillis.hashCode())) * 31) + Boolean.hashCode(this.vpnPermissionGranted)) * 31) + Boolean.hashCode(this.vpnNetworkPresent)) * 31) + Boolean.hashCode(this.vpnValidated)) * 31) + Boolean.hashCode(this.captivePortalDetected)) * 31) + this.dnsServers.hashCode()) * 31;
        int routesHash = (((((((dnsServersHash + Boolean.hashCode(this.ipv4DefaultRoute)) * 31) + Boolean.hashCode(this.ipv6DefaultRoute)) * 31) + Boolean.hashCode(this.ipv6LeakProtected)) * 31) + Boolean.hashCode(this.dnsResolutionWorks)) * 31;
        String observedIp = this.observedIp;
        int tunnelHash = (((routesHash + (observedIp == null ? 0 : observedIp.hashCode())) * 31) + this.tunnelState.hashCode()) * 31;
        Long lastHandshakeAgeSeconds = this.lastHandshakeAgeSeconds;
        // activeMtu and heartbeatFailures are ints and are added directly as their own hash.
        int mtuHash = (((tunnelHash + (lastHandshakeAgeSeconds == null ? 0 : lastHandshakeAgeSeconds.hashCode())) * 31) + this.activeMtu) * 31;
        String runtimeError = this.runtimeError;
        int failuresHash = (((mtuHash + (runtimeError == null ? 0 : runtimeError.hashCode())) * 31) + this.heartbeatFailures) * 31;
        String lastHeartbeatFailureKind = this.lastHeartbeatFailureKind;
        int failureKindHash = (failuresHash + (lastHeartbeatFailureKind == null ? 0 : lastHeartbeatFailureKind.hashCode())) * 31;
        Long lastHeartbeatFailureAgeSeconds = this.lastHeartbeatFailureAgeSeconds;
        // Long.hashCode folds the two 32-bit halves with xor, so any gap below 2^31 seconds hashes
        // to itself.
        return ((failureKindHash + (lastHeartbeatFailureAgeSeconds != null ? lastHeartbeatFailureAgeSeconds.hashCode() : 0)) * 31) + Long.hashCode(this.longestHeartbeatGapSeconds);
    }

    @NotNull
    public String toString() {
        // Prints every field in declaration order; a null field appears as the text null through
        // string concatenation.
        return "VpnDiagnosticReport(checkedAt=" + this.checkedAt + ", apiReachable=" + this.apiReachable + ", apiLatencyMillis=" + this.apiLatencyMillis + ", vpnPermissionGranted=" + this.vpnPermissionGranted + ", vpnNetworkPresent=" + this.vpnNetworkPresent + ", vpnValidated=" + this.vpnValidated + ", captivePortalDetected=" + this.captivePortalDetected + ", dnsServers=" + this.dnsServers + ", ipv4DefaultRoute=" + this.ipv4DefaultRoute + ", ipv6DefaultRoute=" + this.ipv6DefaultRoute + ", ipv6LeakProtected=" + this.ipv6LeakProtected + ", dnsResolutionWorks=" + this.dnsResolutionWorks + ", observedIp=" + this.observedIp + ", tunnelState=" + this.tunnelState + ", lastHandshakeAgeSeconds=" + this.lastHandshakeAgeSeconds + ", activeMtu=" + this.activeMtu + ", runtimeError=" + this.runtimeError + ", heartbeatFailures=" + this.heartbeatFailures + ", lastHeartbeatFailureKind=" + this.lastHeartbeatFailureKind + ", lastHeartbeatFailureAgeSeconds=" + this.lastHeartbeatFailureAgeSeconds + ", longestHeartbeatGapSeconds=" + this.longestHeartbeatGapSeconds + ")";
    }

    // Russian "yes"/"no" label for a flag in the report.
    public static String yesNo(boolean value) {
        // Both words are fixed literals, so the result does not depend on the device locale.
        return value ? "да" : "нет";
    }
}
