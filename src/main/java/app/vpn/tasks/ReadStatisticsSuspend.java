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
 * Returns engine statistics wrapped in a BoxedResult; the result is never null.
 */
public final class ReadStatisticsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IxviDorService this$0;

    public ReadStatisticsSuspend(IxviDorService ixviDorService, Continuation $completion) {
        super(2, $completion);
        this.this$0 = ixviDorService;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope $this$suspendResultOf = (CoroutineScope) scope;
        return ((ReadStatisticsSuspend) create($this$suspendResultOf, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ReadStatisticsSuspend(this.this$0, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        ResultKt.throwOnFailure($result);
        // activeEngine is read once, so the null check and the call use the same engine.
        TunnelEngine it = this.this$0.activeEngine;
        if (it == null) {
            // Without an engine, the value wrapped is ResultKt.createFailure applied to an IllegalStateException
            // instead of statistics.
            obj = ResultKt.createFailure(new IllegalStateException("No active VPN engine"));
        } else {
            obj = it.statistics();
        }
        return new BoxedResult(obj);
    }
}
