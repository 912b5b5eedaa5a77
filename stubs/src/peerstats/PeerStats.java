// Stand-in for the WireGuard tunnel library's Statistics.PeerStats: one peer's counters; handshake 0 = none yet.
package peerstats;

public final class PeerStats {
    public final long rxBytes;
    public final long txBytes;
    public final Long latestHandshake;

    public PeerStats(long rxBytes, long txBytes, Long latestHandshake) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.latestHandshake = latestHandshake;
    }
}
