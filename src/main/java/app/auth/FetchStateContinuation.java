package app.auth;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps fetchState's locals across suspensions; result holds the value delivered on resume.
 */
public final class FetchStateContinuation extends ContinuationImpl {
    public Object result;
    public final ApiClient owner;
    public int label;
    public Object accessToken;
    public Object publicConfig;
    public List servers;

    public FetchStateContinuation(ApiClient repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchState reuses this object instead of creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHome(this);
    }
}
