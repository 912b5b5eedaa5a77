/*
 * Resume frame for fetchNetworkDiagnostics, holding the client, the last result and the state
 * word.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ApiClient.fetchNetworkDiagnostics
public final class FetchNetworkDiagnosticsStep extends ContinuationImpl {
    public final ApiClient client;
    public Object result;
    public int resumeState;

    public FetchNetworkDiagnosticsStep(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    /**
     * Setting the top bit of resumeState tells the re-entered fetchNetworkDiagnostics that this is
     * a resume and not a fresh call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return client.fetchNetworkDiagnostics(this);
    }
}
