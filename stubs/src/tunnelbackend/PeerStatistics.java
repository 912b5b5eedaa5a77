// Stand-in for the AmneziaWG tunnel library's Statistics.PeerStats: one peer's counters; handshake 0 = none yet.
package tunnelbackend;

public final class PeerStatistics {
    public final long rxBytes;
    public final long txBytes;
    public final Long latestHandshakeEpochMillis;

    public PeerStatistics(long rxBytes, long txBytes, Long latestHandshakeEpochMillis) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.latestHandshakeEpochMillis = latestHandshakeEpochMillis;
    }
}
