package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchPublicConfig
public final class ClearCacheStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public ClearCacheStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchPublicConfig to resume from this object instead of
        // beginning a new call.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetchPublicConfig(this);
    }
}
