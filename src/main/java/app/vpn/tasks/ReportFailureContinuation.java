/*
 * Resume state for IxviDorService.stopWithReason, carrying the service, a string and a long across
 * suspension; invokeSuspend records the result, sets the sign bit of label and re-enters that
 * function with a null argument and this object.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportFailureContinuation extends ContinuationImpl {
    public long J$0;
    public IxviDorService L$0;
    public String L$1;
    public int label;
    public Object result;
    public final IxviDorService this$0;

    public ReportFailureContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return IxviDorService.stopWithReason(this.this$0, null, this);
    }
}
