/*
 * Stores the delivered result and a state label for fetchApiLatency, and resumes by calling
 * fetchApiLatency again with this same object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for fetchApiLatency across suspensions.
 */
public final class FetchApiLatencyContinuation extends ContinuationImpl {
    public Object result;
    public final ApiClient owner;
    public int label;

    public FetchApiLatencyContinuation(ApiClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells fetchApiLatency that this call is a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchApiLatency(this);
    }
}
