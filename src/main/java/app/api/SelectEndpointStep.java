package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.createSession
public final class SelectEndpointStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public SelectEndpointStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so createSession restores its state from here and ignores
        // the placeholder arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.createSession(null, null, null, null, null, null, null, false, null, false, this);
    }
}
