package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

// Suspend state of ApiClient.sendHeartbeat
public final class ProbeLatencyStep extends ContinuationImpl {
    public final ApiClient repository;
    public ApiClient savedRepository;
    public Object result;
    public int resumeState;
    /**
     * seq and timestamp are kept here across the suspension, because sendHeartbeat is re-entered
     * with 0L for both.
     */
    public long seq;
    public long timestamp;

    public ProbeLatencyStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so sendHeartbeat ignores its arguments and reads this
        // object.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.sendHeartbeat(null, 0L, 0L, false, this);
    }
}
