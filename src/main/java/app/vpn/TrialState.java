/*
 * Holds one snapshot of a trial: a status string, a length in days, optional start and expiry
 * strings and a count of remaining seconds. Equality, hashing and the printed form cover all five
 * fields. Every field is final and of a type whose value cannot change, so an instance never
 * changes after construction.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrialState {
    @NotNull
    public final String status;
    public final int durationDays;
    @Nullable
    public final String startedAt;
    @Nullable
    public final String expiresAt;
    public final long remainingSeconds;

    public TrialState(@NotNull String status, int durationDays, @Nullable String startedAt, @Nullable String expiresAt, long remainingSeconds) {
        this.status = status;
        this.durationDays = durationDays;
        this.startedAt = startedAt;
        this.expiresAt = expiresAt;
        this.remainingSeconds = remainingSeconds;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialState)) {
            return false;
        }
        TrialState trialState = (TrialState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two trials that both lack startedAt or
        // expiresAt still compare equal.
        return Intrinsics.areEqual(this.status, trialState.status) && this.durationDays == trialState.durationDays && Intrinsics.areEqual(this.startedAt, trialState.startedAt) && Intrinsics.areEqual(this.expiresAt, trialState.expiresAt) && this.remainingSeconds == trialState.remainingSeconds;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31, and a null date adds 0; a trial with
        // status hash h, 7 days and no dates hashes to (((h*31+7)*31)*31)*31 +
        // Long.hashCode(remainingSeconds).
        int statusHash = ((this.status.hashCode() * 31) + this.durationDays) * 31;
        String startedAt = this.startedAt;
        int startedAtHash = (statusHash + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        return ((startedAtHash + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31) + Long.hashCode(this.remainingSeconds);
    }

    @NotNull
    public String toString() {
        return "TrialState(status=" + this.status + ", durationDays=" + this.durationDays + ", startedAt=" + this.startedAt + ", expiresAt=" + this.expiresAt + ", remainingSeconds=" + this.remainingSeconds + ")";
    }
}
