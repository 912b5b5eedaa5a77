package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchNetworkDiagnostics
public final class SaveEndpointsStep extends ContinuationImpl {
    public final ApiClient repository;
    public Object result;
    public int resumeState;

    public SaveEndpointsStep(ApiClient repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchNetworkDiagnostics picks up from the state stored
        // here rather than restarting.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetchNetworkDiagnostics(this);
    }
}
