package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchOrderStatus
public final class FetchListStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public FetchListStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes fetchOrderStatus resume from this object rather than begin
        // again with the null argument.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetchOrderStatus(null, this);
    }
}
