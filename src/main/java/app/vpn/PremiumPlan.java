/*
 * Immutable description of one plan: an id, a title, a product id, a duration in months, a price
 * label, a badge and a description, compared and hashed over all seven values.
 */
package app.vpn;

import hash.HashHelpers;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class PremiumPlan {

    public final String badge;

    public final String description;
    public final int durationMonths;

    public final String id;

    public final String priceLabel;

    public final String productId;

    public final String title;

    /**
     * Parameter order differs from the order used by equals, hashCode and toString: durationMonths
     * comes first here but fourth there, so callers passing arguments by position must put it
     * first.
     */
    public PremiumPlan(int durationMonths, String id, String title, String productId, String priceLabel, String badge, String description) {
        this.id = id;
        this.title = title;
        this.productId = productId;
        this.durationMonths = durationMonths;
        this.priceLabel = priceLabel;
        this.badge = badge;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumPlan)) {
            return false;
        }
        PremiumPlan premiumPlan = (PremiumPlan) obj;
        if (!Intrinsics.areEqual(this.id, premiumPlan.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, premiumPlan.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, premiumPlan.productId)) {
            return false;
        }
        if (this.durationMonths != premiumPlan.durationMonths) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceLabel, premiumPlan.priceLabel)) {
            return false;
        }
        if (Intrinsics.areEqual(this.badge, premiumPlan.badge)) {
            return Intrinsics.areEqual(this.description, premiumPlan.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null; title and productId are then folded in
        // through HashUtils.mixString, durationMonths through HashHelpers.mixInt, then priceLabel
        // and badge, with multiplier 31 at each step.
        int hash = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.productId);
        int hash2 = HashUtils.mixString(HashUtils.mixString(HashHelpers.mixInt(this.durationMonths, hash, 31), 31, this.priceLabel), 31, this.badge);
        // description is dereferenced directly, so it must be non-null here even though equals
        // compares it null-safely.
        return this.description.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "PremiumPlan(id=" + this.id + ", title=" + this.title + ", productId=" + this.productId
                + ", durationMonths=" + this.durationMonths + ", priceLabel=" + this.priceLabel + ", badge=" + this.badge
                + ", description=" + this.description + ")";
    }
}
