/*
 * Carries applyReferralCode's progress between suspensions: a saved client, the latest resumed
 * result and the resumeState word.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.applyReferralCode
public final class ApplyReferralCodeStep extends ContinuationImpl {
    public final ApiClient client;
    public ApiClient savedClient;
    public Object result;
    public int resumeState;

    public ApplyReferralCodeStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Or-ing in Integer.MIN_VALUE flags a resume and keeps the low bits; the method is re-entered
     * with a null argument and this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.applyReferralCode(null, this);
    }
}
