/*
 * Immutable app-wide settings: a popup frequency and a free-traffic window in hours, a free speed
 * limit in Mbps, an IPv6 flag, and the lists of premium benefits and premium plans.
 */
package app.vpn;

import hash.HashHelpers;
import java.util.List;
import util.HashUtils;

public final class PublicConfig {
    public final int freeSpeedLimitMbps;
    public final int freeTrafficWindowHours;
    public final boolean ipv6Enabled;
    /**
     * Both lists are held as Object, and equals, hashCode and toString reach them only through
     * Object methods, so their element types are fixed only by the constructor signature.
     */
    public final Object premiumBenefits;
    public final Object premiumPlans;
    public final int popupFrequencyHours;

    public PublicConfig(int popupFrequencyHours, int freeTrafficWindowHours, int freeSpeedLimitMbps, boolean ipv6Enabled, List<String> premiumBenefits, List<PremiumPlan> premiumPlans) {
        this.popupFrequencyHours = popupFrequencyHours;
        this.freeTrafficWindowHours = freeTrafficWindowHours;
        this.freeSpeedLimitMbps = freeSpeedLimitMbps;
        this.ipv6Enabled = ipv6Enabled;
        // The lists are kept by reference as passed, so later changes to the caller's lists show
        // up in equals and hashCode.
        this.premiumBenefits = premiumBenefits;
        this.premiumPlans = premiumPlans;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicConfig)) {
            return false;
        }
        PublicConfig publicConfig = (PublicConfig) obj;
        if (this.popupFrequencyHours != publicConfig.popupFrequencyHours) {
            return false;
        }
        if (this.freeTrafficWindowHours != publicConfig.freeTrafficWindowHours) {
            return false;
        }
        if (this.freeSpeedLimitMbps != publicConfig.freeSpeedLimitMbps) {
            return false;
        }
        if (this.ipv6Enabled != publicConfig.ipv6Enabled) {
            return false;
        }
        // Both lists must be non-null; equality follows List.equals, element by element and in
        // order, so plans compare through PremiumPlan.equals.
        if (!this.premiumBenefits.equals(publicConfig.premiumBenefits)) {
            return false;
        }
        return this.premiumPlans.equals(publicConfig.premiumPlans);
    }

    @Override
    public final int hashCode() {
        // The hash follows the order of equals: popupFrequencyHours seeds the chain, the other
        // ints and the flag are folded in, then premiumBenefits is added, and premiumPlans is
        // added last.
        return this.premiumPlans.hashCode() + ((this.premiumBenefits.hashCode() + HashUtils.mixBoolean(HashHelpers.mixInt(this.freeSpeedLimitMbps, HashHelpers.mixInt(this.freeTrafficWindowHours, Integer.hashCode(this.popupFrequencyHours) * 31, 31), 31), 31, this.ipv6Enabled)) * 31);
    }

    @Override
    public final String toString() {
        return "PublicConfig(popupFrequencyHours=" + this.popupFrequencyHours + ", freeTrafficWindowHours="
                + this.freeTrafficWindowHours + ", freeSpeedLimitMbps=" + this.freeSpeedLimitMbps + ", ipv6Enabled="
                + this.ipv6Enabled + ", premiumBenefits=" + this.premiumBenefits + ", premiumPlans=" + this.premiumPlans
                + ")";
    }
}
