/*
 * Lets createOrder resume after suspending. invokeSuspend stores the resumed value and re-enters
 * the method with this frame.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

// Suspend state of ApiClient.createOrder
public final class CreateOrderStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public CreateOrderStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * The top bit of resumeState marks the call as a resume; the three other arguments are passed
     * as null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.createOrder(null, null, null, this);
    }
}
