/*
 * Value that ties a package id to a list of proof ids and an update time in milliseconds.
 * Equality, hashing and text output cover all three fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardProgress {
    public final String packageId;
    public final List proofIds;
    public final long updatedAtMillis;

    public RewardProgress(String packageId, List proofIds, long updatedAtMillis) {
        this.packageId = packageId;
        this.proofIds = proofIds;
        this.updatedAtMillis = updatedAtMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardProgress)) {
            return false;
        }
        RewardProgress other = (RewardProgress) obj;
        // Times compare exactly, so the same ids saved one millisecond apart are not equal.
        if (!Intrinsics.areEqual(this.packageId, other.packageId) || !Intrinsics.areEqual(this.proofIds, other.proofIds) || this.updatedAtMillis != other.updatedAtMillis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a time of 5 contributes 5.
        return Long.hashCode(this.updatedAtMillis) + ((this.proofIds.hashCode() + (this.packageId.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "RewardProgress(packageId=" + this.packageId + ", proofIds=" + this.proofIds + ", updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
