package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.applyReferralCode
public final class ReadCacheStep extends ContinuationImpl {
    public final ApiClient repository;
    public ApiClient savedRepository;
    public Object result;
    public int resumeState;

    public ReadCacheStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so applyReferralCode continues from its saved state
        // instead of starting over.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.applyReferralCode(null, this);
    }
}
