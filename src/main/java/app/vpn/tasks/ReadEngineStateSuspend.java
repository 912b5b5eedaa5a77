package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import stdlib.BoxedResult;

/**
 * Returns the tunnel state wrapped in a BoxedResult, or null when no engine is attached.
 */
public final class ReadEngineStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IxviDorService this$0;

    public ReadEngineStateSuspend(IxviDorService ixviDorService, Continuation $completion) {
        super(2, $completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope $this$suspendResultOf = (CoroutineScope) scope;
        // Each call builds a fresh instance and runs it at once with Unit.
        return ((ReadEngineStateSuspend) create($this$suspendResultOf, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ReadEngineStateSuspend(this.this$0, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BoxedResult p0;
        ResultKt.throwOnFailure($result);
        // activeEngine is read once, so the null check and the call use the same engine.
        TunnelEngine it = this.this$0.activeEngine;
        if (it != null) {
            Object state = it.state();
            p0 = new BoxedResult(state);
        } else {
            // With no engine the result is null rather than a wrapped failure; callers must handle
            // null.
            p0 = null;
        }
        return p0;
    }
}
