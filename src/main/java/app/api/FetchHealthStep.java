package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.net.HttpURLConnection;

import org.json.JSONObject;

// Suspend state of ApiClient.performRequest
public final class FetchHealthStep extends ContinuationImpl {
    public final ApiClient repository;
    public ApiClient savedRepository;
    public HttpURLConnection connection;
    public HttpURLConnection fallbackConnection;
    public JSONObject json;
    public Object result;
    public boolean retry;
    public int resumeState;
    public String url;

    public FetchHealthStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // performRequest is static and takes the client explicitly. Every other argument is null,
        // zero or false because the fields above carry the real values on resume.
        return ApiClient.performRequest(repository, null, null, null, null, 0, false, null, this);
    }
}
