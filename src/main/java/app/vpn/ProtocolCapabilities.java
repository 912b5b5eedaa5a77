/*
 * Fixed capability description for the AmneziaWG protocol. Instances carry no fields, so every
 * instance is equal, hashes to the same value built from constants and prints the same
 * description.
 */
package app.vpn;

import util.HashUtils;

public final class ProtocolCapabilities {

    // Holds no per-instance state, so all instances are equal
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolCapabilities)) {
            return false;
        }
        ((ProtocolCapabilities) obj).getClass();
        VpnParsersKt vpnParsersKt = VpnProtocol.Companion;
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so the value is the same for every instance, which keeps
        // hashCode consistent with equals.
        return Boolean.hashCode(true) + HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(VpnProtocol.AMNEZIAWG.hashCode() * 31, 31, true), 31, false), 31, true);
    }

    @Override
    public final String toString() {
        return "ProtocolCapabilities(protocol=" + VpnProtocol.AMNEZIAWG + ", enabled=true, productionReady=false, supportsObfuscation=true, supportsPeerCounters=true)";
    }
}
