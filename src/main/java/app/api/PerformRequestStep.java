/*
 * Resume frame for the static ApiClient.performRequest. Besides result and resumeState it keeps a
 * connection, a fallback connection, parsed JSON, the URL and a retry flag as fields, so they
 * outlast a suspension.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.net.HttpURLConnection;

import org.json.JSONObject;

// Suspend state of ApiClient.performRequest
public final class PerformRequestStep extends ContinuationImpl {
    public final ApiClient client;
    public ApiClient savedClient;
    public HttpURLConnection connection;
    public HttpURLConnection fallbackConnection;
    public JSONObject json;
    public Object result;
    public boolean retry;
    public int resumeState;
    public String url;

    public PerformRequestStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Flags the resume through the top bit and re-enters performRequest with the client, null or
     * zero arguments, and this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ApiClient.performRequest(client, null, null, null, null, 0, false, null, this);
    }
}
