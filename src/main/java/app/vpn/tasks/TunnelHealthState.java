/*
 * Tunnel health outcomes, each with a string code and a CircuitFailureReason category.
 */
package app.vpn.tasks;

public enum TunnelHealthState {

    /**
     * READY carries NO_TRAFFIC as its category, and DNS_UNREACHABLE shares DATA_PLANE_UNREACHABLE,
     * so one category can stand for more than one state.
     */
    READY("ready", CircuitFailureReason.NO_TRAFFIC),
    NO_HANDSHAKE("no_handshake", CircuitFailureReason.NO_HANDSHAKE),
    DATA_PLANE_UNREACHABLE("data_plane_unreachable", CircuitFailureReason.DATA_PLANE_UNREACHABLE),
    DNS_UNREACHABLE("dns_unreachable", CircuitFailureReason.DATA_PLANE_UNREACHABLE),
    NO_TRAFFIC("no_traffic", CircuitFailureReason.NO_TRAFFIC),
    BACKEND_HEARTBEAT_FAILED("backend_heartbeat_failed", CircuitFailureReason.BACKEND_HEARTBEAT_FAILED);

    public final String code;
    public final CircuitFailureReason category;

    TunnelHealthState(String code, CircuitFailureReason category) {
        this.code = code;
        this.category = category;
    }
}
