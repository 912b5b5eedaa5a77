package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

// Suspend state of ApiClient.sendHeartbeat
public final class SendHeartbeatStep extends ContinuationImpl {
    public final ApiClient client;
    public ApiClient savedClient;
    public Object result;
    public int resumeState;
    /**
     * rxBytes and txBytes are kept here across the suspension, because sendHeartbeat is re-entered
     * with 0L for both.
     */
    public long rxBytes;
    public long txBytes;

    public SendHeartbeatStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so sendHeartbeat ignores its arguments and reads this
        // object.
        this.resumeState |= Integer.MIN_VALUE;
        return client.sendHeartbeat(null, 0L, 0L, false, this);
    }
}
