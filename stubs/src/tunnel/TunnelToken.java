// Stand-in for the tunnel object the WireGuard backend is driven with (the library's Tunnel): only its identity and name count.
package tunnel;

public final class TunnelToken {
    /** The interface name the backend gives the tunnel. */
    public String getName() {
        return "wg0";
    }
}
