package app.vpn;

import java.util.List;

/** The protocol the user asks for; value is the key stored in preferences and sent to the server. */
public enum ProtocolMode {
    AUTO("auto"),
    WIREGUARD("wireguard"),
    AMNEZIAWG("amneziawg"),
    XRAY("xray");

    public static final List<ProtocolMode> entries = List.of(values());
    public static final ProtocolModeCompanion Companion = new ProtocolModeCompanion();
    public final String value;

    ProtocolMode(String value) {
        this.value = value;
    }
}
