package app.auth;

/**
 * A reward access package listed in HomeData.rewardPackages. Its id is what the UI state keeps as
 * selectedRewardPackageId.
 */
public final class RewardPackage {
    public final String id;

    public RewardPackage(String id) {
        this.id = id;
    }
}
