/*
 * Resumes a suspended revokeRemoteSession call. invokeSuspend stores the delivered value in
 * result, sets the top bit of stateFlags and calls revokeRemoteSession again with null arguments
 * and this object, so the values that carry over between calls are the ones in its fields.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VpnServiceContinuation extends ContinuationImpl {
    public final IxviDorService service;
    public IxviDorService vpnService;
    public String message;
    public Object result;
    public int stateFlags;

    public VpnServiceContinuation(IxviDorService ixviDorService, Continuation completion) {
        super(completion);
        this.service = ixviDorService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.revokeRemoteSession(null, null, this);
    }
}
