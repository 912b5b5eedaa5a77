/*
 * Holds one reading of the tunnel counters: received and transmitted byte totals and the latest
 * handshake time in epoch milliseconds, with field-by-field value equality.
 */
package app.vpn.tasks;

public final class TunnelEngineStatistics {
    public final long rxBytes;
    public final long txBytes;
    public final long latestHandshakeEpochMillis;

    public TunnelEngineStatistics(long rxBytes, long txBytes, long latestHandshakeEpochMillis) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.latestHandshakeEpochMillis = latestHandshakeEpochMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TunnelEngineStatistics)) return false;
        TunnelEngineStatistics tunnelEngineStatistics = (TunnelEngineStatistics) obj;
        if (this.rxBytes != tunnelEngineStatistics.rxBytes) return false;
        if (this.txBytes != tunnelEngineStatistics.txBytes) return false;
        if (this.latestHandshakeEpochMillis != tunnelEngineStatistics.latestHandshakeEpochMillis) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three Long hashes as ((rx*31)+tx)*31+handshake. For example, rx=1, tx=2 and
        // handshake=3 give (31+2)*31+3 = 1026.
        return Long.hashCode(this.latestHandshakeEpochMillis) + (Long.hashCode(this.rxBytes) * 31 + Long.hashCode(this.txBytes)) * 31;
    }

    @Override
    public String toString() {
        return "TunnelEngineStatistics(rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + ", latestHandshakeEpochMillis=" + this.latestHandshakeEpochMillis + ")";
    }
}
