/*
 * Failure causes; RecoveryPolicy's recoverable set leaves out BACKEND_HEARTBEAT_FAILED.
 */
package app.vpn.tasks;

public enum CircuitFailureReason {
    ENGINE_START_FAILED,
    NO_HANDSHAKE,
    DATA_PLANE_UNREACHABLE,
    NO_TRAFFIC,
    BACKEND_HEARTBEAT_FAILED;
}
