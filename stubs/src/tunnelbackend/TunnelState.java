// Stand-in for the AmneziaWG tunnel library's Tunnel.State.
package tunnelbackend;

public enum TunnelState {
    DOWN,
    UP
}
