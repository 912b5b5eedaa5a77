package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

/**
 * The fields keep awaitReadiness state between calls. k stores the value, sets the top bit of
 * stateFlags and calls awaitReadiness again with this object.
 */
public final class TunnelStatisticsContinuation extends J1.c_2 {
    public final IxviDorService service;
    public IxviDorService vpnService;
    public TunnelEngineStatistics previousStatistics;
    public long lastHandshake;
    public long lastSampleTime;
    public String message;
    public R1.p_2 txCounter;
    public R1.p_2 rxCounter;
    public long lastTxBytes;
    public long lastRxBytes;
    public int retryCount;
    public int failureCount;
    public Object result;
    public int stateFlags;

    public TunnelStatisticsContinuation(IxviDorService ixviDorService, J1.c_2 completion) {
        super(completion);
        this.service = ixviDorService;
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        long[] reconnectDelays = IxviDorService.RECONNECT_DELAYS_MS;
        return this.service.awaitReadiness(0L, null, this);
    }
}
