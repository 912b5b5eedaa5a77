package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

// Suspend state of ApiClient.createOrder
public final class ParseEndpointsStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public ParseEndpointsStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption. createOrder then restores its state from this object,
        // which is why it gets null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.createOrder(null, null, null, this);
    }
}
