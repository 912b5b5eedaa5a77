/*
 * Coroutine body that clears a visibility flag unless the shared VpnUiState is in a connecting
 * state. invoke builds a fresh instance through create, bound to the same state and flag, then
 * runs invokeSuspend once with Unit. invokeSuspend has no suspension point, so the check finishes
 * within that one call.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class PremiumCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnUiState state;
    public final MutableState isVisible;

    public PremiumCheckCoroutine(VpnUiState state, MutableState isVisible, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.state = state;
        this.isVisible = isVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PremiumCheckCoroutine coroutine = (PremiumCheckCoroutine) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PremiumCheckCoroutine(this.state, this.isVisible, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed Result, so the flag is touched only
        // on a normal start.
        ResultKt.throwOnFailure(result);
        if (!VpnStatusUtil.isConnectingState(this.state)) {
            this.isVisible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
