// Stand-in for the AmneziaWG tunnel library's Statistics: counters per peer public key.
package org.amnezia.awg.backend;

import org.amnezia.awg.crypto.Key;

import java.util.HashMap;

public final class Statistics {
    public final HashMap<Key, PeerStats> peers = new HashMap<>();

    /** One peer's counters (the library's Statistics.PeerStats); handshake 0 = none yet. */
    public static final class PeerStats {
        public final long rxBytes;
        public final long txBytes;
        public final Long latestHandshakeEpochMillis;

        public PeerStats(long rxBytes, long txBytes, Long latestHandshakeEpochMillis) {
            this.rxBytes = rxBytes;
            this.txBytes = txBytes;
            this.latestHandshakeEpochMillis = latestHandshakeEpochMillis;
        }
    }
}
