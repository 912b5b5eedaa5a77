/*
 * Immutable referral status: a code and link, four integer counters (bonus days, invited,
 * rewarded, bonus days earned), an optional applied code and a can-apply flag, compared and hashed
 * over all eight values in constructor order.
 */
package app.vpn;

import hash.HashHelpers;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ReferralState {

    /**
     * May be null; equals and hashCode both handle it null-safely.
     */
    public final String appliedCode;

    /**
     * Must be non-null, because hashCode calls code.hashCode() directly.
     */
    public final String code;
    public final boolean canApplyCode;
    public final int bonusDays;
    public final int invited;

    public final String link;
    public final int rewarded;
    public final int bonusDaysEarned;

    public ReferralState(String code, String link, int bonusDays, int invited, int rewarded, int bonusDaysEarned, String appliedCode, boolean canApplyCode) {
        this.code = code;
        this.link = link;
        this.bonusDays = bonusDays;
        this.invited = invited;
        this.rewarded = rewarded;
        this.bonusDaysEarned = bonusDaysEarned;
        this.appliedCode = appliedCode;
        this.canApplyCode = canApplyCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralState)) {
            return false;
        }
        ReferralState referralState = (ReferralState) obj;
        if (!Intrinsics.areEqual(this.code, referralState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, referralState.link)) {
            return false;
        }
        if (this.bonusDays != referralState.bonusDays) {
            return false;
        }
        if (this.invited != referralState.invited) {
            return false;
        }
        if (this.rewarded != referralState.rewarded) {
            return false;
        }
        if (this.bonusDaysEarned != referralState.bonusDaysEarned) {
            return false;
        }
        // appliedCode and canApplyCode are checked last, only after code, link and all four
        // counters match.
        if (Intrinsics.areEqual(this.appliedCode, referralState.appliedCode)) {
            return this.canApplyCode == referralState.canApplyCode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain starts from code's hash times 31, folds link in through HashUtils.mixString,
        // then the four counters through HashHelpers.mixInt in the order bonusDays, invited,
        // rewarded, bonusDaysEarned.
        int hash = HashHelpers.mixInt(this.bonusDaysEarned, HashHelpers.mixInt(this.rewarded, HashHelpers.mixInt(this.invited, HashHelpers.mixInt(this.bonusDays, HashUtils.mixString(this.code.hashCode() * 31, 31, this.link), 31), 31), 31), 31);
        String appliedCode = this.appliedCode;
        // A null appliedCode adds 0 before the final multiply by 31, and canApplyCode's Boolean
        // hash, 1231 for true or 1237 for false, is added last.
        return Boolean.hashCode(this.canApplyCode) + ((hash + (appliedCode == null ? 0 : appliedCode.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ReferralState(code=" + this.code + ", link=" + this.link + ", bonusDays=" + this.bonusDays
                + ", invited=" + this.invited + ", rewarded=" + this.rewarded + ", bonusDaysEarned="
                + this.bonusDaysEarned + ", appliedCode=" + this.appliedCode + ", canApplyCode=" + this.canApplyCode
                + ")";
    }
}
