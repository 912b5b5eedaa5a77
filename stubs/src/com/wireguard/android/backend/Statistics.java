// Stand-in for the WireGuard tunnel library's Statistics: counters per peer public key.
package com.wireguard.android.backend;

import com.wireguard.crypto.Key;

import java.util.HashMap;

public final class Statistics {
    public final HashMap<Key, PeerStats> peers = new HashMap<>();

    /** One peer's counters (the library's Statistics.PeerStats); handshake 0 = none yet. */
    public static final class PeerStats {
        public final long rxBytes;
        public final long txBytes;
        public final Long latestHandshake;

        public PeerStats(long rxBytes, long txBytes, Long latestHandshake) {
            this.rxBytes = rxBytes;
            this.txBytes = txBytes;
            this.latestHandshake = latestHandshake;
        }
    }
}
