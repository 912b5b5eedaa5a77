/*
 * Immutable value that groups the public config, the server list, the reward packages and the user
 * state. The constructor rejects null for every field, so equals, hashCode and toString read each
 * field without null checks. Equality, hashing and text output each cover all four fields.
 */
package app.auth;

import app.vpn.PublicConfig;
import app.vpn.UserState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeData {
    public final PublicConfig publicConfig;
    public final List rewardPackages;
    public final List servers;
    public final UserState user;

    /**
     * Each check throws with the parameter name when its argument is null, before any field is
     * assigned.
     */
    public HomeData(PublicConfig publicConfig, List servers, List rewardPackages, UserState user) {
        Intrinsics.checkNotNullParameter(publicConfig, "publicConfig");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(rewardPackages, "rewardPackages");
        Intrinsics.checkNotNullParameter(user, "user");
        this.publicConfig = publicConfig;
        this.servers = servers;
        this.rewardPackages = rewardPackages;
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeData)) {
            return false;
        }
        HomeData other = (HomeData) obj;
        // Lists compare element by element, so two instances holding the same servers in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.publicConfig, other.publicConfig) || !Intrinsics.areEqual(this.servers, other.servers) || !Intrinsics.areEqual(this.rewardPackages, other.rewardPackages) || !Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as ((publicConfig*31 + servers)*31 + rewardPackages)*31 + user, so with
        // every field hash equal to 1 the result is 30784.
        return this.user.hashCode() + ((this.rewardPackages.hashCode() + ((this.servers.hashCode() + (this.publicConfig.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        PublicConfig publicConfig = this.publicConfig;
        List servers = this.servers;
        List rewardPackages = this.rewardPackages;
        UserState user = this.user;
        StringBuilder sb = new StringBuilder("HomeData(publicConfig=");
        sb.append(publicConfig);
        sb.append(", servers=");
        sb.append(servers);
        sb.append(", rewardPackages=");
        sb.append(rewardPackages);
        sb.append(", user=");
        sb.append(user);
        sb.append(")");
        return sb.toString();
    }
}
