package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchServers
public final class RefreshStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public RefreshStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchServers continues from the state held in this
        // object.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetchServers(this);
    }
}
