package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for fetchStep across suspensions.
 */
public final class FetchStepContinuation extends ContinuationImpl {
    public Object result;
    public final ApiClient owner;
    public int label;

    public FetchStepContinuation(ApiClient repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchApiLatency(this);
    }
}
