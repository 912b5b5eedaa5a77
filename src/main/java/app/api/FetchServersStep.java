/*
 * Continuation frame for fetchServers, storing the result and the state between suspensions.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchServers
public final class FetchServersStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public FetchServersStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Records the resumed value, flags resumeState with its top bit, and re-enters fetchServers
     * with this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.fetchServers(this);
    }
}
