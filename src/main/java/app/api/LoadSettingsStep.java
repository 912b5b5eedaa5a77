package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchAccount
public final class LoadSettingsStep extends ContinuationImpl {
    public final ApiClient repository;
    public ApiClient savedRepository;
    public Object result;
    public int resumeState;

    public LoadSettingsStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the sign bit; fetchAccount reads result and its saved fields
        // from this object.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetchAccount(this);
    }
}
