/*
 * Immutable access grant made of a package identifier, an optional expiry string and a
 * remaining-seconds count, with equality, hashing and toString over all three values.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveAccess {

    public final String packageId;

    public final String expiresAt;

    /**
     * Compared exactly in equals, and Long.hashCode XORs its high and low 32 bits into the hash,
     * so small non-negative values hash to themselves.
     */
    public final long remainingSeconds;

    public ActiveAccess(String packageId, String expiresAt, long remainingSeconds) {
        this.packageId = packageId;
        this.expiresAt = expiresAt;
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveAccess)) {
            return false;
        }
        ActiveAccess activeAccess = (ActiveAccess) obj;
        if (!Intrinsics.areEqual(this.packageId, activeAccess.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, activeAccess.expiresAt)) {
            return false;
        }
        return this.remainingSeconds == activeAccess.remainingSeconds;
    }

    @Override
    public final int hashCode() {
        // packageId is dereferenced directly, so it must be non-null, while a null expiresAt adds
        // 0; with expiresAt null and remainingSeconds 60 the result is packageId.hashCode() * 961
        // + 60.
        int hashCode = this.packageId.hashCode() * 31;
        String expiresAt = this.expiresAt;
        return Long.hashCode(this.remainingSeconds) + ((hashCode + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ActiveAccess(packageId=" + this.packageId + ", expiresAt=" + this.expiresAt + ", remainingSeconds=" + this.remainingSeconds + ")";
    }
}
