/*
 * Describes a tunnel session given to the client: the session id and mode, an optional expiry, the
 * protocol in use beside the one requested, a fallback flag, optional AmneziaWG settings, and the
 * interface, DNS and peer settings. copy$default builds a new instance that can replace only the
 * expiry, endpoint and MTU, carrying every other field across. equals, hashCode and toString
 * follow constructor order.
 */
package app.vpn;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VpnSessionAssignment {
    @Nullable
    public final AmneziaWgProtocolConfig amneziaWgConfig;
    @NotNull
    public final List<String> allowedIps;
    @NotNull
    public final List<String> dns;
    @NotNull
    public final String endpoint;
    public final boolean fallbackApplied;
    @NotNull
    public final String interfaceAddress;
    /**
     * protocol and requestedProtocol are separate enum values, so a session can report a protocol
     * different from the one asked for. fallbackApplied is stored as given and is not derived from
     * them here.
     */
    @NotNull
    public final VpnProtocol protocol;
    @NotNull
    public final String serverPublicKey;
    public final int mtu;
    @Nullable
    public final String expiresAt;
    @NotNull
    public final String sessionId;
    @NotNull
    public final String mode;
    @NotNull
    public final VpnProtocol requestedProtocol;

    public VpnSessionAssignment(@NotNull String sessionId, @NotNull String mode, @Nullable String expiresAt, @NotNull VpnProtocol protocol, @NotNull VpnProtocol requestedProtocol, boolean fallbackApplied, @Nullable AmneziaWgProtocolConfig amneziaWgProtocolConfig, @NotNull String interfaceAddress, @NotNull List<String> dns, @NotNull String serverPublicKey, @NotNull String endpoint, @NotNull List<String> allowedIps, int mtu) {
        this.sessionId = sessionId;
        this.mode = mode;
        this.expiresAt = expiresAt;
        this.protocol = protocol;
        this.requestedProtocol = requestedProtocol;
        this.fallbackApplied = fallbackApplied;
        this.amneziaWgConfig = amneziaWgProtocolConfig;
        this.interfaceAddress = interfaceAddress;
        this.dns = dns;
        this.serverPublicKey = serverPublicKey;
        this.endpoint = endpoint;
        this.allowedIps = allowedIps;
        this.mtu = mtu;
    }

    // Set bits in mask (4 = expiresAt, 1024 = endpoint, 4096 = mtu) keep the original value instead of the argument.
    public static VpnSessionAssignment copy$default(VpnSessionAssignment vpnSessionAssignment, String expiresAt, String endpoint, int mtu, int mask) {
        String newExpiresAt = (mask & 4) != 0 ? vpnSessionAssignment.expiresAt : expiresAt;
        String newEndpoint = (mask & 1024) != 0 ? vpnSessionAssignment.endpoint : endpoint;
        int newMtu = (mask & 4096) != 0 ? vpnSessionAssignment.mtu : mtu;
        // Example: mask 4100 (4 | 4096) keeps expiresAt and mtu and takes the endpoint argument,
        // while mask 0 takes all three arguments. The two lists and the AmneziaWG config are
        // passed through by reference, so the copy shares them with the source.
        return new VpnSessionAssignment(vpnSessionAssignment.sessionId, vpnSessionAssignment.mode, newExpiresAt, vpnSessionAssignment.protocol, vpnSessionAssignment.requestedProtocol, vpnSessionAssignment.fallbackApplied, vpnSessionAssignment.amneziaWgConfig, vpnSessionAssignment.interfaceAddress, vpnSessionAssignment.dns, vpnSessionAssignment.serverPublicKey, newEndpoint, vpnSessionAssignment.allowedIps, newMtu);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnSessionAssignment)) {
            return false;
        }
        VpnSessionAssignment vpnSessionAssignment = (VpnSessionAssignment) obj;
        // Enums are compared by identity with ==, and strings and lists through the null-safe
        // Intrinsics.areEqual. So allowedIps and dns must hold the same entries in the same order.
        return Intrinsics.areEqual(this.sessionId, vpnSessionAssignment.sessionId) && Intrinsics.areEqual(this.mode, vpnSessionAssignment.mode) && Intrinsics.areEqual(this.expiresAt, vpnSessionAssignment.expiresAt) && this.protocol == vpnSessionAssignment.protocol && this.requestedProtocol == vpnSessionAssignment.requestedProtocol && this.fallbackApplied == vpnSessionAssignment.fallbackApplied && Intrinsics.areEqual(this.amneziaWgConfig, vpnSessionAssignment.amneziaWgConfig) && Intrinsics.areEqual(this.interfaceAddress, vpnSessionAssignment.interfaceAddress) && Intrinsics.areEqual(this.dns, vpnSessionAssignment.dns) && Intrinsics.areEqual(this.serverPublicKey, vpnSessionAssignment.serverPublicKey) && Intrinsics.areEqual(this.endpoint, vpnSessionAssignment.endpoint) && Intrinsics.areEqual(this.allowedIps, vpnSessionAssignment.allowedIps) && this.mtu == vpnSessionAssignment.mtu;
    }

    public int hashCode() {
        int modeHash = ((this.sessionId.hashCode() * 31) + this.mode.hashCode()) * 31;
        String expiresAt = this.expiresAt;
        int expiresAtHash = (modeHash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        // Enum hashCode is the identity hash inherited from Object, so this value is not
        // reproducible across separate runs of the program.
        int protocolHash = (this.protocol.hashCode() + expiresAtHash) * 31;
        int fallbackHash = (((this.requestedProtocol.hashCode() + protocolHash) * 31) + Boolean.hashCode(this.fallbackApplied)) * 31;
        AmneziaWgProtocolConfig amneziaWgProtocolConfig = this.amneziaWgConfig;
        // Adds each component hash before multiplying by 31, the same fold as elsewhere with the
        // operands swapped. The nullable config contributes 0 when absent.
        int interfaceHash = (((fallbackHash + (amneziaWgProtocolConfig != null ? amneziaWgProtocolConfig.hashCode() : 0)) * 31) + this.interfaceAddress.hashCode()) * 31;
        int endpointHash = (((((this.dns.hashCode() + interfaceHash) * 31) + this.serverPublicKey.hashCode()) * 31) + this.endpoint.hashCode()) * 31;
        int allowedIpsHash = (this.allowedIps.hashCode() + endpointHash) * 31;
        // Integer.hashCode returns mtu itself, so an mtu of 1280 adds exactly 1280 to the final
        // sum.
        return Integer.hashCode(this.mtu) + allowedIpsHash;
    }

    @NotNull
    public String toString() {
        // Prints every field verbatim, including serverPublicKey and endpoint.
        return "VpnSessionAssignment(sessionId=" + this.sessionId + ", mode=" + this.mode + ", expiresAt=" + this.expiresAt + ", protocol=" + this.protocol + ", requestedProtocol=" + this.requestedProtocol + ", fallbackApplied=" + this.fallbackApplied + ", amneziaWgConfig=" + this.amneziaWgConfig + ", interfaceAddress=" + this.interfaceAddress + ", dns=" + this.dns + ", serverPublicKey=" + this.serverPublicKey + ", endpoint=" + this.endpoint + ", allowedIps=" + this.allowedIps + ", mtu=" + this.mtu + ")";
    }
}
