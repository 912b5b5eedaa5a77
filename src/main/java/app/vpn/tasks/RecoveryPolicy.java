package app.vpn.tasks;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.vpn.ProtocolMode;
import app.vpn.VpnProtocol;
import kotlin.collections.SetsKt;

public final class RecoveryPolicy {
    public static final Set recoverableFailures;

    static {
        // BACKEND_HEARTBEAT_FAILED is the one reason left out of this set.
        recoverableFailures = SetsKt.setOf(new CircuitFailureReason[]{CircuitFailureReason.ENGINE_START_FAILED, CircuitFailureReason.NO_HANDSHAKE, CircuitFailureReason.DATA_PLANE_UNREACHABLE, CircuitFailureReason.NO_TRAFFIC});
    }

    public static boolean isRecoverable(ProtocolMode mode, VpnProtocol protocol, CircuitFailureReason reason) {
        // A null mode throws here; protocol and reason are not read.
        Intrinsics.checkNotNullParameter(mode, "mode");
        return false;
    }

    /**
     * The check the start path runs after a failed start or readiness gate; it hands on to
     * isRecoverable, so nothing is recovered while that says no.
     */
    public static boolean recordRecovery(ProtocolMode mode, VpnProtocol protocol, CircuitFailureReason reason) {
        return isRecoverable(mode, protocol, reason);
    }
}
