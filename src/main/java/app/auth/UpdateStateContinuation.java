package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import data.InstalledAppsSource;
import app.vpn.ProtocolMode;

/**
 * Keeps updateState's protocol mode and session across suspensions.
 */
public final class UpdateStateContinuation extends ContinuationImpl {
    public ProtocolMode protocolMode;
    public Object result;
    public InstalledAppsSource session;
    public int label;
    public final ApiClient owner;

    public UpdateStateContinuation(ApiClient repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters updateState, which reads its state from this continuation.
        return this.owner.prepareSession(null, null, null, null, null, false, this);
    }
}
