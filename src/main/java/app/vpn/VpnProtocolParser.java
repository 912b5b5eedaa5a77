package app.vpn;

/** The name TunnelEventReceiver uses for VpnParsersKt.parseProtocol. */
public final class VpnProtocolParser {
    public static VpnProtocol parse(String value) {
        return VpnParsersKt.parseProtocol(value);
    }
}
