// Stand-in for the tunnel object the AmneziaWG backend is driven with (the library's Tunnel): only its identity and name count.
package engine;

public final class TunnelHandle {
    /** The interface name the backend gives the tunnel. */
    public String getName() {
        return "awg0";
    }
}
