/*
 * Resume frame for createSession, with only the client, the last result and the state word as
 * fields.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.createSession
public final class CreateSessionStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public CreateSessionStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Re-enters createSession after setting resumeState's top bit, passing null for every object
     * argument and false for both flags.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.createSession(null, null, null, null, null, null, null, false, null, false, this);
    }
}
