/*
 * One queued remote-session cleanup: a session id, a reason string, an attempt count and the time
 * in milliseconds when a retry falls due. PendingSessionStore stores these as JSON, keys its queue
 * by sessionId and sorts due entries by nextAttemptAtMillis.
 */
package app.vpn.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class PendingSessionCleanup {
    public final String sessionId;
    public final String reason;
    public final int attempts;
    public final long nextAttemptAtMillis;

    /**
     * Parameters come in the order attempts, nextAttemptAtMillis, sessionId, reason, unlike the
     * field order used by toString.
     */
    public PendingSessionCleanup(int attempts, long nextAttemptAtMillis, String sessionId, String reason) {
        // Only sessionId is null-checked here.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.reason = reason;
        this.attempts = attempts;
        this.nextAttemptAtMillis = nextAttemptAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSessionCleanup)) {
            return false;
        }
        PendingSessionCleanup that = (PendingSessionCleanup) other;
        if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        if (this.attempts != that.attempts) {
            return false;
        }
        return this.nextAttemptAtMillis == that.nextAttemptAtMillis;
    }

    @Override
    public final int hashCode() {
        // The fields fold in the order sessionId, reason, attempts, nextAttemptAtMillis,
        // multiplying by 31 between steps; equals compares the same four.
        int result = (this.sessionId.hashCode() * 31 + this.reason.hashCode()) * 31;
        int intHash = (result + Integer.hashCode(this.attempts)) * 31;
        return Long.hashCode(this.nextAttemptAtMillis) + intHash;
    }

    @Override
    public final String toString() {
        return "PendingSessionCleanup(sessionId=" + this.sessionId + ", reason=" + this.reason + ", attempts=" + this.attempts + ", nextAttemptAtMillis=" + this.nextAttemptAtMillis + ")";
    }
}
