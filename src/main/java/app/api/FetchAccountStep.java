/*
 * Frame that resumes fetchAccount, which takes no argument besides its continuation.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchAccount
public final class FetchAccountStep extends ContinuationImpl {
    public final ApiClient client;
    public ApiClient savedClient;
    public Object result;
    public int resumeState;

    public FetchAccountStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Saves the resumed value, sets resumeState's sign bit to mark the resumption, and calls
     * fetchAccount with this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.fetchAccount(this);
    }
}
