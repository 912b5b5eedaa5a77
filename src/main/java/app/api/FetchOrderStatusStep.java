/*
 * Lets fetchOrderStatus continue after a suspension, keeping the client, the result and the state
 * word.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchOrderStatus
public final class FetchOrderStatusStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public FetchOrderStatusStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * The sign bit is set on resumeState, and the method is re-entered with a null argument and
     * this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.fetchOrderStatus(null, this);
    }
}
