/*
 * Either starts a coroutine or picks a callback from the current connection state. In mode 0,
 * invoke launches LogoutOnUnauthorized in the captured scope with the client, context, success
 * callback and both states, and returns without waiting for it. In mode 1 it reads the boolean in
 * allowedState and passes it with the captured VpnUiState to VpnScreenKt.resolveConnectionState.
 * By the ordinal of the result it then sets the settings tab, sets the flag, calls one of the
 * three callbacks, or does nothing.
 */
package app.ui;

import android.content.Context;
import app.api.ApiClient;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.NoWhenBranchMatchedException;

/**
 * Click handler with two modes. Mode 0 keeps an ApiClient and a Context in retryAction and
 * fallbackAction, while mode 1 keeps callbacks there, so the casts in invoke() depend on which
 * constructor ran.
 */
public final class PermissionCheck implements Function0 {
    public final int mode;
    /**
     * Holds the state passed as busy in mode 0, and in mode 1 the disconnectRequested flag, which
     * invoke reads and may set to true.
     */
    public final MutableState allowedState;
    public final Object fallbackAction;
    public final Function0 onDone;
    public final Object retryAction;
    /**
     * A shared slot that holds a CoroutineScope in mode 0 and the VpnUiState in mode 1.
     */
    public final Object scope;
    public final MutableState statusState;

    public PermissionCheck(kotlinx.coroutines.CoroutineScope scope, ApiClient api, Context context, Function0 onSuccess, MutableState busy, MutableState failed) {
        this.mode = 0;
        this.scope = scope;
        this.retryAction = api;
        this.fallbackAction = context;
        this.onDone = onSuccess;
        this.allowedState = busy;
        this.statusState = failed;
    }

    public PermissionCheck(VpnUiState state, Function0 onDisconnect, Function0 onRetryConnect, Function0 onConnect, MutableState disconnectRequested, MutableState tabState) {
        this.mode = 1;
        this.scope = state;
        this.onDone = onDisconnect;
        this.retryAction = onRetryConnect;
        this.fallbackAction = onConnect;
        this.allowedState = disconnectRequested;
        this.statusState = tabState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutOnUnauthorized((ApiClient) this.retryAction, (Context) this.fallbackAction, this.onDone, this.allowedState, this.statusState, null));
                return unit;
            default:
                MutableState allowedState = this.allowedState;
                // The flag is read before resolving, so the resolver sees its value from before
                // this call; the branch for ordinals 1 to 6 then sets it to true.
                boolean allowed = ((Boolean) allowedState.getValue()).booleanValue();
                VpnUiState state = (VpnUiState) this.scope;
                switch (VpnScreenKt.resolveConnectionState(state, allowed).ordinal()) {
                    case 0:
                        // Example: with premiumActive false and isUnavailable true, statusState
                        // becomes SettingsTab.ACCESS and fallbackAction is not called; if either
                        // test fails, fallbackAction runs instead.
                        if (!state.premiumActive && VpnStatusUtil.isUnavailable(state)) {
                            this.statusState.setValue(SettingsTab.ACCESS);
                            break;
                        } else {
                            ((Function0) this.fallbackAction).invoke();
                            break;
                        }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // The flag is set before onDone runs, so anything onDone reads through
                        // that state already sees true.
                        allowedState.setValue(Boolean.TRUE);
                        this.onDone.invoke();
                        break;
                    // Ordinal 7 leaves both states and all callbacks untouched.
                    case 7:
                        break;
                    case 8:
                        ((Function0) this.retryAction).invoke();
                        break;
                    // Reached only for an ordinal outside 0 to 8.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
