package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

/**
 * One-shot coroutine body that never suspends. It can only clear the visibility flag, never set
 * it.
 */
public final class PremiumCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnUiState vpnConfig;
    public final MutableState isVisible;

    public PremiumCheckCoroutine(VpnUiState vpnUiState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.vpnConfig = vpnUiState;
        this.isVisible = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Runs on a fresh copy bound to the given continuation; the copy shares the same UI state
        // and flag.
        PremiumCheckCoroutine coroutine = (PremiumCheckCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumCheckCoroutine(this.vpnConfig, this.isVisible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The flag is cleared whenever the state is not connecting; while connecting it keeps its
        // current value.
        if (!VpnStatusUtil.isConnectingState(this.vpnConfig)) {
            this.isVisible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
