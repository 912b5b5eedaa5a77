/*
 * Immutable record of one VPN session as ten values: identifiers for the session, server and
 * device, a device name, a mode, three timestamp strings, and received and transmitted byte
 * counters. Two instances are equal only when every field matches. hashCode folds the same ten
 * fields in declaration order, so the two methods stay consistent, and toString lists every field
 * by name.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ActiveVpnSession {

    public final String id;

    public final String serverId;

    public final String deviceId;

    public final String deviceName;

    public final String mode;

    public final String startedAt;

    public final String lastSeenAt;

    public final String expiresAt;

    /**
     * Both byte counters take part in equality, so two instances with the same strings but
     * different rxBytes or txBytes compare unequal.
     */
    public final long rxBytes;

    public final long txBytes;

    public ActiveVpnSession(String id, String serverId, String deviceId, String deviceName, String mode, String startedAt, String lastSeenAt, String expiresAt, long rxBytes, long txBytes) {
        this.id = id;
        this.serverId = serverId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.mode = mode;
        this.startedAt = startedAt;
        this.lastSeenAt = lastSeenAt;
        this.expiresAt = expiresAt;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveVpnSession)) {
            return false;
        }
        ActiveVpnSession activeVpnSession = (ActiveVpnSession) obj;
        if (!Intrinsics.areEqual(this.id, activeVpnSession.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, activeVpnSession.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, activeVpnSession.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, activeVpnSession.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, activeVpnSession.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAt, activeVpnSession.startedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeenAt, activeVpnSession.lastSeenAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, activeVpnSession.expiresAt)) {
            return false;
        }
        if (this.rxBytes == activeVpnSession.rxBytes) {
            return this.txBytes == activeVpnSession.txBytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null, while serverId and deviceId are folded
        // in through HashUtils.mixString with multiplier 31, seeded by id's hash times 31.
        int hash = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.serverId), 31, this.deviceId);
        // deviceName and expiresAt are handled inline and contribute 0 when null, matching the
        // null-safe Intrinsics.areEqual comparisons in equals.
        String deviceName = this.deviceName;
        int hash2 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString((hash + (deviceName == null ? 0 : deviceName.hashCode())) * 31, 31, this.mode), 31, this.startedAt), 31, this.lastSeenAt);
        String expiresAt = this.expiresAt;
        int hash3 = HashUtils.mixLong((hash2 + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31, 31, this.rxBytes);
        // txBytes is added last without a further multiply, after rxBytes has gone through
        // HashUtils.mixLong.
        return Long.hashCode(this.txBytes) + hash3;
    }

    @Override
    public final String toString() {
        return "ActiveVpnSession(id=" + this.id + ", serverId=" + this.serverId + ", deviceId=" + this.deviceId
                + ", deviceName=" + this.deviceName + ", mode=" + this.mode + ", startedAt=" + this.startedAt
                + ", lastSeenAt=" + this.lastSeenAt + ", expiresAt=" + this.expiresAt + ", rxBytes=" + this.rxBytes
                + ", txBytes=" + this.txBytes + ")";
    }
}
