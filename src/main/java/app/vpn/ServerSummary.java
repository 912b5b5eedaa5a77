/*
 * Immutable summary of one server: identifier, name, country code, city, tier, status, load
 * percentage, online user count, MTU and an optional health-check URL. equals compares all ten
 * values in constructor order and hashCode folds them in the same order, so equal summaries always
 * hash alike.
 */
package app.vpn;

import hash.HashHelpers;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ServerSummary {

    public final String city;

    public final String countryCode;

    /**
     * May be null: hashCode adds 0 for it and equals compares it null-safely.
     */
    public final String healthCheckUrl;

    public final String id;

    public final String name;
    /**
     * Declared before loadPercent, but the constructor, equals, hashCode and toString all take
     * loadPercent first and onlineUsers second.
     */
    public final int onlineUsers;
    public final int loadPercent;
    public final int mtu;

    public final String status;

    public final String tier;

    /**
     * Values are stored as given, and no range is enforced on loadPercent, onlineUsers or mtu.
     */
    public ServerSummary(String id, String name, String countryCode, String city, String tier, String status, int loadPercent, int onlineUsers, int mtu, String healthCheckUrl) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.city = city;
        this.tier = tier;
        this.status = status;
        this.loadPercent = loadPercent;
        this.onlineUsers = onlineUsers;
        this.mtu = mtu;
        this.healthCheckUrl = healthCheckUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerSummary)) {
            return false;
        }
        ServerSummary serverSummary = (ServerSummary) obj;
        if (!Intrinsics.areEqual(this.id, serverSummary.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serverSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, serverSummary.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, serverSummary.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, serverSummary.tier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, serverSummary.status)) {
            return false;
        }
        if (this.loadPercent != serverSummary.loadPercent) {
            return false;
        }
        if (this.onlineUsers != serverSummary.onlineUsers) {
            return false;
        }
        if (this.mtu != serverSummary.mtu) {
            return false;
        }
        return Intrinsics.areEqual(this.healthCheckUrl, serverSummary.healthCheckUrl);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null; the five strings after it go through
        // HashUtils.mixString with multiplier 31, in the same order as equals.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.countryCode), 31, this.city), 31, this.tier), 31, this.status);
        // The three ints follow in constructor order (loadPercent, onlineUsers, mtu), and
        // healthCheckUrl is then added last without a further multiply.
        int hash2 = HashHelpers.mixInt(this.mtu, HashHelpers.mixInt(this.onlineUsers, HashHelpers.mixInt(this.loadPercent, hash, 31), 31), 31);
        String healthCheckUrl = this.healthCheckUrl;
        return hash2 + (healthCheckUrl == null ? 0 : healthCheckUrl.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerSummary(id=" + this.id + ", name=" + this.name + ", countryCode=" + this.countryCode + ", city="
                + this.city + ", tier=" + this.tier + ", status=" + this.status + ", loadPercent=" + this.loadPercent
                + ", onlineUsers=" + this.onlineUsers + ", mtu=" + this.mtu + ", healthCheckUrl=" + this.healthCheckUrl
                + ")";
    }
}
