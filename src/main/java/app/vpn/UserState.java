/*
 * Bundles what is known about one user: a required id and premium state, optional access, traffic,
 * trial, grace and referral states, and a list of active sessions. Equality, hashing and the
 * printed form cover all eight fields. Two snapshots are equal only when every nested state's own
 * equals agrees.
 */
package app.vpn;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserState {
    @Nullable
    public final GraceState grace;
    @NotNull
    public final String userId;
    @NotNull
    public final PremiumState premium;
    @Nullable
    public final ActiveAccess access;
    @NotNull
    public final List activeSessions;
    @Nullable
    public final ReferralState referral;
    @Nullable
    public final TrafficState traffic;
    @Nullable
    public final TrialState trial;

    /**
     * The parameter order (access, traffic, sessions, trial, grace, referral) differs from the
     * field declaration order. equals, hashCode and toString follow this parameter order, not the
     * declarations.
     */
    public UserState(@NotNull String userId, @NotNull PremiumState premium, @Nullable ActiveAccess activeAccess, @Nullable TrafficState traffic, @NotNull List activeSessions, @Nullable TrialState trialState, @Nullable GraceState graceState, @Nullable ReferralState referralState) {
        this.userId = userId;
        this.premium = premium;
        this.access = activeAccess;
        this.traffic = traffic;
        this.activeSessions = activeSessions;
        this.trial = trialState;
        this.grace = graceState;
        this.referral = referralState;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserState)) {
            return false;
        }
        UserState userState = (UserState) obj;
        // userId, premium and activeSessions are dereferenced directly because they are declared
        // non-null. The session list is compared with List.equals, so the same sessions in another
        // order make the states unequal.
        return this.userId.equals(userState.userId) && this.premium.equals(userState.premium) && Intrinsics.areEqual(this.access, userState.access) && Intrinsics.areEqual(this.traffic, userState.traffic) && this.activeSessions.equals(userState.activeSessions) && Intrinsics.areEqual(this.trial, userState.trial) && Intrinsics.areEqual(this.grace, userState.grace) && Intrinsics.areEqual(this.referral, userState.referral);
    }

    public int hashCode() {
        // Each absent nullable state contributes 0, so a missing trial and a trial whose hashCode
        // happens to be 0 hash alike. equals still tells them apart.
        int premiumHash = ((this.userId.hashCode() * 31) + this.premium.hashCode()) * 31;
        ActiveAccess activeAccess = this.access;
        int accessHash = (premiumHash + (activeAccess == null ? 0 : activeAccess.hashCode())) * 31;
        TrafficState trafficState = this.traffic;
        int sessionsHash = (((accessHash + (trafficState == null ? 0 : trafficState.hashCode())) * 31) + this.activeSessions.hashCode()) * 31;
        TrialState trialState = this.trial;
        int trialHash = (sessionsHash + (trialState == null ? 0 : trialState.hashCode())) * 31;
        GraceState graceState = this.grace;
        int graceHash = (trialHash + (graceState == null ? 0 : graceState.hashCode())) * 31;
        ReferralState referralState = this.referral;
        return graceHash + (referralState != null ? referralState.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The user id is printed under the label id rather than userId.
        return "UserState(id=" + this.userId + ", premium=" + this.premium + ", access=" + this.access + ", traffic=" + this.traffic + ", activeSessions=" + this.activeSessions + ", trial=" + this.trial + ", grace=" + this.grace + ", referral=" + this.referral + ")";
    }
}
