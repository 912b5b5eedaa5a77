/*
 * Resume state for IxviDorService.retryWithSmallerMtu: the fields carry the service, a
 * VpnSessionAssignment, a TunnelEngineConfig, an int and a long across suspension, and
 * invokeSuspend records the result, sets the sign bit of label and re-enters that function with
 * this object.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import app.vpn.VpnSessionAssignment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public IxviDorService L$0;
    public VpnSessionAssignment L$1;
    public TunnelEngineConfig L$2;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final IxviDorService this$0;

    public RefreshSessionContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return IxviDorService.retryWithSmallerMtu(this.this$0, this);
    }
}
