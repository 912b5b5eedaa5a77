/*
 * Resume state for IxviDorService.stopExpired, carrying the service and a long across suspension;
 * invokeSuspend records the result, sets the sign bit of label and re-enters that function with
 * this object.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopEngineContinuation extends ContinuationImpl {
    public long J$0;
    public IxviDorService L$0;
    public int label;
    public Object result;
    public final IxviDorService this$0;

    public StopEngineContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return IxviDorService.stopExpired(this.this$0, this);
    }
}
