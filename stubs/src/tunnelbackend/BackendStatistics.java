// Stand-in for the AmneziaWG tunnel library's Statistics: counters per peer public key.
package tunnelbackend;

import crypto.WgKey;

import java.util.HashMap;

public final class BackendStatistics {
    public final HashMap<WgKey, PeerStatistics> peers = new HashMap<>();
}
