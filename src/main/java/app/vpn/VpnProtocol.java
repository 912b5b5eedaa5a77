package app.vpn;

import java.util.List;

/** A tunnel protocol the client can run; value is its wire name. */
public enum VpnProtocol {
    WIREGUARD("wireguard", "WireGuard"),
    AMNEZIAWG("amneziawg", "AmneziaWG");

    public static final List<VpnProtocol> entries = List.of(values());
    public static final VpnParsersKt Companion = new VpnParsersKt();
    public final String value;
    public final String displayName;

    VpnProtocol(String value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    /** Unknown or null values give WIREGUARD. */
    public static VpnProtocol parseProtocol(String value) {
        return VpnParsersKt.parseProtocol(value);
    }
}
