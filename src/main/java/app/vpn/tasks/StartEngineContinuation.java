/*
 * invokeSuspend records the incoming result, sets the sign bit of label and calls
 * stopRemoteSession on the captured service with two null arguments and this object. L$0 is typed
 * Object, unlike the service-typed L$0 of the other resume classes.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume object for stopRemoteSession; it keeps two strings and a Mutex across suspension.
 */
public final class StartEngineContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public kotlinx.coroutines.sync.Mutex L$3;
    public int label;
    public Object result;
    public final IxviDorService this$0;

    public StartEngineContinuation(IxviDorService ixviDorService, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopRemoteSession(null, null, this);
    }
}
