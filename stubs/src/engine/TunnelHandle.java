// Stand-in for the tunnel object the AmneziaWG backend is driven with (an implementation of the library's Tunnel): only its identity and name count.
package engine;

import org.amnezia.awg.backend.Tunnel;

public final class TunnelHandle implements Tunnel {
    /** The interface name the backend gives the tunnel. */
    @Override
    public String getName() {
        return "awg0";
    }
}
