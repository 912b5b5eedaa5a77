package app.auth;

import app.vpn.PublicConfig;
import app.vpn.UserState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Home screen data; the constructor rejects null for all four fields.
 */
public final class HomeData {
    public final PublicConfig publicConfig;
    public final List rewardPackages;
    public final List servers;
    public final UserState user;

    public HomeData(PublicConfig publicConfig, List list, List list2, UserState userState) {
        Intrinsics.checkNotNullParameter(publicConfig, "publicConfig");
        Intrinsics.checkNotNullParameter(list, "servers");
        Intrinsics.checkNotNullParameter(list2, "rewardPackages");
        Intrinsics.checkNotNullParameter(userState, "user");
        this.publicConfig = publicConfig;
        this.servers = list;
        this.rewardPackages = list2;
        this.user = userState;
    }

    /**
     * Equality covers all four fields. hashCode uses the same fields, so both must change
     * together.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeData)) {
            return false;
        }
        HomeData homeData = (HomeData) obj;
        if (!Intrinsics.areEqual(this.publicConfig, homeData.publicConfig) || !Intrinsics.areEqual(this.servers, homeData.servers) || !Intrinsics.areEqual(this.rewardPackages, homeData.rewardPackages) || !Intrinsics.areEqual(this.user, homeData.user)) {
            return false;
        }
        return true;
    }

    /**
     * With field hashes p, s, r, u the result is ((p*31+s)*31+r)*31+u.
     */
    public int hashCode() {
        return this.user.hashCode() + ((this.rewardPackages.hashCode() + ((this.servers.hashCode() + (this.publicConfig.hashCode() * 31)) * 31)) * 31);
    }

    /**
     * Lists every field; keep it in step with equals.
     */
    public String toString() {
        PublicConfig publicConfig = this.publicConfig;
        List list = this.servers;
        List list2 = this.rewardPackages;
        UserState userState = this.user;
        StringBuilder sb = new StringBuilder("HomeData(publicConfig=");
        sb.append(publicConfig);
        sb.append(", servers=");
        sb.append(list);
        sb.append(", rewardPackages=");
        sb.append(list2);
        sb.append(", user=");
        sb.append(userState);
        sb.append(")");
        return sb.toString();
    }
}
