package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * The fields keep awaitReadiness state between calls. invokeSuspend stores the value, sets the top bit of
 * stateFlags and calls awaitReadiness again with this object.
 */
public final class TunnelStatisticsContinuation extends ContinuationImpl {
    public final IxviDorService service;
    public IxviDorService vpnService;
    public TunnelEngineStatistics previousStatistics;
    public long lastHandshake;
    public long lastSampleTime;
    public String message;
    public Ref.BooleanRef txCounter;
    public Ref.BooleanRef rxCounter;
    public long lastTxBytes;
    public long lastRxBytes;
    public int retryCount;
    public int failureCount;
    public Object result;
    public int stateFlags;

    public TunnelStatisticsContinuation(IxviDorService ixviDorService, Continuation completion) {
        super(completion);
        this.service = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.awaitReadiness(0L, null, this);
    }
}
