package app.vpn;

public final class ProtocolModeCompanion {
    /** Unknown or null values give AUTO. */
    public static ProtocolMode parseMode(String value) {
        return VpnParsersKt.parseMode(value);
    }
}
