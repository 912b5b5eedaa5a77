// Stand-in for the AmneziaWG tunnel library's Tunnel: what the backend is driven with, and its states.
package org.amnezia.awg.backend;

public interface Tunnel {
    /** The interface name the backend gives the tunnel. */
    String getName();

    enum State {
        DOWN,
        UP
    }
}
