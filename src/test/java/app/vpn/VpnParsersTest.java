/*
 * Checks the two text parsers: a protocol name or mode key is matched after trimming and
 * regardless of case. Anything unrecognised, including null, falls back to the default, which is
 * WireGuard for protocols and AUTO for modes.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VpnParsersTest {
    @Test
    public void protocolsParseByWireNameWithWireGuardAsDefault() {
        assertEquals(VpnProtocol.AMNEZIAWG, VpnParsersKt.parseProtocol(" AmneziaWG "));
        assertEquals(VpnProtocol.WIREGUARD, VpnParsersKt.parseProtocol("wireguard"));
        // "xray" is a mode key but not a protocol, so it takes the protocol fallback.
        assertEquals(VpnProtocol.WIREGUARD, VpnParsersKt.parseProtocol("xray"));
        assertEquals(VpnProtocol.WIREGUARD, VpnParsersKt.parseProtocol(null));
    }

    @Test
    public void modesParseByKeyWithAutoAsDefault() {
        // Both mode entry points, the companion's and the top-level one, are expected to parse the
        // same way.
        assertEquals(ProtocolMode.XRAY, ProtocolModeCompanion.parseMode("XRAY"));
        assertEquals(ProtocolMode.AMNEZIAWG, VpnParsersKt.parseMode("amneziawg\n"));
        assertEquals(ProtocolMode.AUTO, VpnParsersKt.parseMode("fast"));
        assertEquals(ProtocolMode.AUTO, VpnParsersKt.parseMode(null));
    }
}
