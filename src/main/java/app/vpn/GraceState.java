/*
 * Immutable grace-period status holding an active flag, an optional end-time string and an
 * optional speed limit in Mbps, with null-safe equality and hashing over all three.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class GraceState {

    public final boolean active;

    public final String endsAt;

    /**
     * Boxed, so it may be null, and equals compares it by value rather than by reference through
     * Intrinsics.areEqual.
     */
    public final Integer speedLimitMbps;

    public GraceState(boolean active, String endsAt, Integer speedLimitMbps) {
        this.active = active;
        this.endsAt = endsAt;
        this.speedLimitMbps = speedLimitMbps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraceState)) {
            return false;
        }
        GraceState graceState = (GraceState) obj;
        if (this.active != graceState.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endsAt, graceState.endsAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.speedLimitMbps, graceState.speedLimitMbps);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0; with active true and both other fields null the hash is
        // 1231 * 31 * 31 = 1182991, since Boolean.hashCode(true) is 1231.
        int hash = Boolean.hashCode(this.active) * 31;
        String endsAt = this.endsAt;
        int hashCode = (hash + (endsAt == null ? 0 : endsAt.hashCode())) * 31;
        Integer num = this.speedLimitMbps;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GraceState(active=" + this.active + ", endsAt=" + this.endsAt + ", speedLimitMbps=" + this.speedLimitMbps + ")";
    }
}
