/*
 * invokeSuspend stores the incoming result in the result field and calls autoReconnect again with
 * this object, whose J$0 and L$0 carry that function's values between suspensions.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume object for IxviDorService.autoReconnect; its fields hold that function's locals across
 * suspension.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public long J$0;
    public IxviDorService L$0;
    public int label;
    public Object result;
    public final IxviDorService this$0;

    public ConnectContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit leaves the lower bits of label, which mark the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return IxviDorService.autoReconnect(this.this$0, this);
    }
}
