package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import data.InstalledAppsSource;
import app.vpn.ProtocolMode;

/**
 * Keeps prepareSession's protocol mode and session across suspensions.
 */
public final class PrepareSessionContinuation extends ContinuationImpl {
    public ProtocolMode protocolMode;
    public Object result;
    public InstalledAppsSource session;
    public int label;
    public final ApiClient owner;

    public PrepareSessionContinuation(ApiClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters prepareSession, which reads its state from this continuation.
        return this.owner.prepareSession(null, null, null, null, null, false, this);
    }
}
