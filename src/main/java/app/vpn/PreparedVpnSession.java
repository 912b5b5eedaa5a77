/*
 * Immutable bundle that pairs a VpnSessionAssignment and a ProtocolMode with two Base64 key
 * strings, compared and hashed over all four values.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class PreparedVpnSession {

    public final VpnSessionAssignment assignment;

    public final String privateKeyBase64;

    public final ProtocolMode protocolMode;

    public final String publicKeyBase64;

    public PreparedVpnSession(VpnSessionAssignment assignment, String privateKeyBase64, String publicKeyBase64, ProtocolMode protocolMode) {
        // assignment and protocolMode are rejected when null because hashCode calls methods on
        // both without checks, while the two key strings are not checked and may be null.
        Intrinsics.checkNotNullParameter(assignment, "assignment");
        Intrinsics.checkNotNullParameter(protocolMode, "protocolMode");
        this.assignment = assignment;
        this.privateKeyBase64 = privateKeyBase64;
        this.publicKeyBase64 = publicKeyBase64;
        this.protocolMode = protocolMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedVpnSession)) {
            return false;
        }
        PreparedVpnSession preparedVpnSession = (PreparedVpnSession) obj;
        if (!Intrinsics.areEqual(this.assignment, preparedVpnSession.assignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateKeyBase64, preparedVpnSession.privateKeyBase64)) {
            return false;
        }
        if (Intrinsics.areEqual(this.publicKeyBase64, preparedVpnSession.publicKeyBase64)) {
            // protocolMode is compared by reference with ==, and only after the other three fields
            // match.
            return this.protocolMode == preparedVpnSession.protocolMode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // assignment's hash times 31 seeds the chain, the two keys are folded in through
        // HashUtils.mixString, and protocolMode's hash is added last.
        return this.protocolMode.hashCode() + HashUtils.mixString(HashUtils.mixString(this.assignment.hashCode() * 31, 31, this.privateKeyBase64), 31, this.publicKeyBase64);
    }

    @Override
    public final String toString() {
        // Prints every field as stored, including both key strings.
        return "PreparedVpnSession(assignment=" + this.assignment + ", privateKeyBase64=" + this.privateKeyBase64 + ", publicKeyBase64=" + this.publicKeyBase64 + ", protocolMode=" + this.protocolMode + ")";
    }
}
