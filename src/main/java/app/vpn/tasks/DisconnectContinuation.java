/*
 * Resume state for IxviDorService.cleanupRemoteSessions: the fields carry the service, a Mutex and
 * an Iterator across suspension, and invokeSuspend records the result, sets the sign bit of label
 * and re-enters that function with this object.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public IxviDorService L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final IxviDorService this$0;

    public DisconnectContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return IxviDorService.cleanupRemoteSessions(this.this$0, this);
    }
}
