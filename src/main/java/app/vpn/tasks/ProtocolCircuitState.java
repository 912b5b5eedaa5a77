/*
 * An immutable value holding a consecutive-failure count, an open-until time in milliseconds and
 * the last CircuitFailureReason, which may be null. equals compares all three fields and hashCode
 * folds the same three.
 */
package app.vpn.tasks;

public final class ProtocolCircuitState {
    public final int consecutiveFailures;
    public final long openUntilMillis;
    public final CircuitFailureReason lastFailure;

    public ProtocolCircuitState(int consecutiveFailures, long openUntilMillis, CircuitFailureReason lastFailure) {
        this.consecutiveFailures = consecutiveFailures;
        this.openUntilMillis = openUntilMillis;
        this.lastFailure = lastFailure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolCircuitState)) {
            return false;
        }
        ProtocolCircuitState that = (ProtocolCircuitState) other;
        if (this.consecutiveFailures != that.consecutiveFailures) {
            return false;
        }
        if (this.openUntilMillis != that.openUntilMillis) {
            return false;
        }
        // == is enough here because each enum constant exists as a single instance, and it also
        // matches two null reasons.
        return this.lastFailure == that.lastFailure;
    }

    @Override
    public final int hashCode() {
        int longHash = (Integer.hashCode(this.consecutiveFailures) * 31 + Long.hashCode(this.openUntilMillis)) * 31;
        // A null lastFailure adds 0, so hashCode never dereferences it.
        return this.lastFailure == null ? longHash + 0 : longHash + this.lastFailure.hashCode();
    }

    @Override
    public final String toString() {
        return "ProtocolCircuitState(consecutiveFailures=" + this.consecutiveFailures + ", openUntilMillis=" + this.openUntilMillis + ", lastFailure=" + this.lastFailure + ")";
    }
}
