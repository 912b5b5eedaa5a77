/*
 * Holds the answer to one heartbeat for a session: a state string, the session id, received and
 * sent byte counts, and optional traffic, expiry and trial data. Fields are final. They are
 * compared, hashed and printed in constructor order, which differs from their declaration order.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VpnHeartbeatResult {
    @Nullable
    public final String expiresAt;
    @NotNull
    public final String sessionId;
    public final long rxBytes;
    /**
     * traffic and trial are nullable, so a result may carry byte counts without any traffic or
     * trial snapshot.
     */
    @Nullable
    public final TrafficState traffic;
    @NotNull
    public final String state;
    public final long txBytes;
    @Nullable
    public final TrialState trial;

    public VpnHeartbeatResult(@NotNull String state, @NotNull String sessionId, long rxBytes, long txBytes, @Nullable TrafficState trafficState, @Nullable String expiresAt, @Nullable TrialState trialState) {
        this.state = state;
        this.sessionId = sessionId;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.traffic = trafficState;
        this.expiresAt = expiresAt;
        this.trial = trialState;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnHeartbeatResult)) {
            return false;
        }
        VpnHeartbeatResult vpnHeartbeatResult = (VpnHeartbeatResult) obj;
        // Nested traffic and trial are compared through their own equals. For trial, this means
        // all five TrialState fields, including remainingSeconds, must match.
        return Intrinsics.areEqual(this.state, vpnHeartbeatResult.state) && Intrinsics.areEqual(this.sessionId, vpnHeartbeatResult.sessionId) && this.rxBytes == vpnHeartbeatResult.rxBytes && this.txBytes == vpnHeartbeatResult.txBytes && Intrinsics.areEqual(this.traffic, vpnHeartbeatResult.traffic) && Intrinsics.areEqual(this.expiresAt, vpnHeartbeatResult.expiresAt) && Intrinsics.areEqual(this.trial, vpnHeartbeatResult.trial);
    }

    public int hashCode() {
        // rxBytes and txBytes go through Long.hashCode, which xors the high and low 32 bits, so
        // the upper bits of large counters still reach the hash.
        int bytesHash = ((((((this.state.hashCode() * 31) + this.sessionId.hashCode()) * 31) + Long.hashCode(this.rxBytes)) * 31) + Long.hashCode(this.txBytes)) * 31;
        TrafficState trafficState = this.traffic;
        int trafficHash = (bytesHash + (trafficState == null ? 0 : trafficState.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int expiresAtHash = (trafficHash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        TrialState trialState = this.trial;
        return expiresAtHash + (trialState != null ? trialState.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "VpnHeartbeatResult(state=" + this.state + ", sessionId=" + this.sessionId + ", rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + ", traffic=" + this.traffic + ", expiresAt=" + this.expiresAt + ", trial=" + this.trial + ")";
    }
}
