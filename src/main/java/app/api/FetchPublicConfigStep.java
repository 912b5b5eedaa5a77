/*
 * Continuation frame for fetchPublicConfig, storing the result and the state between suspensions.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchPublicConfig
public final class FetchPublicConfigStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public FetchPublicConfigStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Records the resumed value, flags resumeState with its top bit, and re-enters
     * fetchPublicConfig with this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.fetchPublicConfig(this);
    }
}
