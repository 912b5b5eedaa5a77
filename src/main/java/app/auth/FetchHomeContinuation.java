package app.auth;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps fetchHome's locals across suspensions; result holds the value delivered on resume.
 */
public final class FetchHomeContinuation extends ContinuationImpl {
    public Object result;
    public final ApiClient owner;
    public int label;
    public Object accessToken;
    public Object publicConfig;
    public List servers;

    public FetchHomeContinuation(ApiClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so fetchHome reuses this object instead of creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHome(this);
    }
}
