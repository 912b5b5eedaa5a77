/*
 * Immutable snapshot of a traffic window, holding its start-time string and its limit, used and
 * remaining byte counts, compared and hashed over all four values.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class TrafficState {
    public final long limitBytes;
    public final long remainingBytes;
    public final long usedBytes;

    public final String windowStartedAt;

    /**
     * The three counts are stored as given, and no relation among them is enforced here.
     */
    public TrafficState(String windowStartedAt, long limitBytes, long usedBytes, long remainingBytes) {
        this.windowStartedAt = windowStartedAt;
        this.limitBytes = limitBytes;
        this.usedBytes = usedBytes;
        this.remainingBytes = remainingBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficState)) {
            return false;
        }
        TrafficState trafficState = (TrafficState) obj;
        if (!Intrinsics.areEqual(this.windowStartedAt, trafficState.windowStartedAt)) {
            return false;
        }
        // All three counts must match exactly, so a difference in any one of them makes the
        // snapshots unequal.
        if (this.limitBytes == trafficState.limitBytes && this.usedBytes == trafficState.usedBytes) {
            return this.remainingBytes == trafficState.remainingBytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // windowStartedAt is dereferenced directly and must be non-null; limitBytes and then
        // usedBytes are folded in through HashUtils.mixLong, and remainingBytes' Long.hashCode is
        // added last.
        int hash = HashUtils.mixLong(HashUtils.mixLong(this.windowStartedAt.hashCode() * 31, 31, this.limitBytes), 31, this.usedBytes);
        return Long.hashCode(this.remainingBytes) + hash;
    }

    @Override
    public final String toString() {
        return "TrafficState(windowStartedAt=" + this.windowStartedAt + ", limitBytes=" + this.limitBytes + ", usedBytes=" + this.usedBytes + ", remainingBytes=" + this.remainingBytes + ")";
    }
}
