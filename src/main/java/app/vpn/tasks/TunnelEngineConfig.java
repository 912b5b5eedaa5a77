/*
 * Holds the inputs that a TunnelEngine's up call receives: the session assignment, a Base64
 * private key, the excluded applications, an IPv6 blocking flag and two route lists. The fields
 * are final, but the constructor stores the lists it is given without copying them. equals and
 * hashCode cover all six fields, so two configs built from equal inputs compare and hash the same.
 */
package app.vpn.tasks;

import app.vpn.VpnSessionAssignment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TunnelEngineConfig {
    public final VpnSessionAssignment assignment;
    public final List<String> excludedApplications;
    /**
     * The two route lists are raw ArrayLists, so their element type is not fixed here, and
     * equality depends on each element's own equals.
     */
    public final ArrayList bypassRoutes;
    public final ArrayList bypassCompactRoutes;
    public final String privateKeyBase64;
    public final boolean blockIpv6WhenUnsupported;

    /**
     * The parameter order differs from the field order: assignment, key, excluded applications,
     * IPv6 flag, then the two route lists.
     */
    public TunnelEngineConfig(VpnSessionAssignment assignment, String privateKeyBase64, List<String> excludedApplications, boolean blockIpv6WhenUnsupported, ArrayList bypassRoutes, ArrayList bypassCompactRoutes) {
        this.assignment = assignment;
        this.privateKeyBase64 = privateKeyBase64;
        this.excludedApplications = excludedApplications;
        this.blockIpv6WhenUnsupported = blockIpv6WhenUnsupported;
        this.bypassRoutes = bypassRoutes;
        this.bypassCompactRoutes = bypassCompactRoutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TunnelEngineConfig)) return false;
        TunnelEngineConfig tunnelEngineConfig = (TunnelEngineConfig) obj;
        // Only privateKeyBase64 is compared in a null-aware way. The other references are
        // dereferenced directly, and hashCode dereferences the key as well, so in practice every
        // field must be non-null.
        if (!this.assignment.equals(tunnelEngineConfig.assignment)) return false;
        if (!Intrinsics.areEqual(this.privateKeyBase64, tunnelEngineConfig.privateKeyBase64)) return false;
        if (!this.excludedApplications.equals(tunnelEngineConfig.excludedApplications)) return false;
        if (this.blockIpv6WhenUnsupported != tunnelEngineConfig.blockIpv6WhenUnsupported) return false;
        if (!this.bypassRoutes.equals(tunnelEngineConfig.bypassRoutes)) return false;
        if (!this.bypassCompactRoutes.equals(tunnelEngineConfig.bypassCompactRoutes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual h = h*31 + next fold, in field order. With every component hash at 0
        // and the flag false (1237), it gives 0, then 38347, then 1188757.
        int hashCode = (this.assignment.hashCode() * 31 + this.privateKeyBase64.hashCode()) * 31;
        int combined = ((this.excludedApplications.hashCode() + hashCode) * 31 + Boolean.hashCode(this.blockIpv6WhenUnsupported)) * 31;
        return this.bypassCompactRoutes.hashCode() + (this.bypassRoutes.hashCode() + combined) * 31;
    }

    @Override
    public String toString() {
        return "TunnelEngineConfig(assignment=" + this.assignment + ", privateKeyBase64=" + this.privateKeyBase64 + ", excludedApplications=" + this.excludedApplications + ", blockIpv6WhenUnsupported=" + this.blockIpv6WhenUnsupported + ", bypassRoutes=" + this.bypassRoutes + ", bypassCompactRoutes=" + this.bypassCompactRoutes + ")";
    }
}
