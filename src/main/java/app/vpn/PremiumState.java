/*
 * Immutable premium status made of an active flag plus optional source, expiry and previous-expiry
 * strings, with null-safe equality and hashing over all four.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumState {

    public final String expiresAt;

    public final String lastExpiresAt;

    public final String source;
    public final boolean active;

    /**
     * active is the first constructor parameter but is declared last among the fields; equals,
     * hashCode and toString all handle it first.
     */
    public PremiumState(boolean active, String source, String expiresAt, String lastExpiresAt) {
        this.active = active;
        this.source = source;
        this.expiresAt = expiresAt;
        this.lastExpiresAt = lastExpiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumState)) {
            return false;
        }
        PremiumState premiumState = (PremiumState) obj;
        if (this.active != premiumState.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, premiumState.source)) {
            return false;
        }
        if (Intrinsics.areEqual(this.expiresAt, premiumState.expiresAt)) {
            return Intrinsics.areEqual(this.lastExpiresAt, premiumState.lastExpiresAt);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each null string contributes 0, so no field here can throw; with active false and all
        // strings null the hash is 1237 * 31^3 = 36851467, since Boolean.hashCode(false) is 1237.
        int hash = Boolean.hashCode(this.active) * 31;
        String source = this.source;
        int sourceHash = (hash + (source == null ? 0 : source.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int expiresAtHash = (sourceHash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String lastExpiresAt = this.lastExpiresAt;
        return expiresAtHash + (lastExpiresAt != null ? lastExpiresAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PremiumState(active=" + this.active + ", source=" + this.source + ", expiresAt=" + this.expiresAt
                + ", lastExpiresAt=" + this.lastExpiresAt + ")";
    }
}
