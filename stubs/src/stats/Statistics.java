// Stand-in for the WireGuard tunnel library's Statistics: counters per peer public key.
package stats;

import crypto.PublicKey;

import java.util.HashMap;

import peerstats.PeerStats;

public final class Statistics {
    public final HashMap<PublicKey, PeerStats> peers = new HashMap<>();
}
