package app.ui;

import android.content.Context;
import app.api.ApiClient;
import java.util.Set;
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
    public final MutableState allowedState;
    public final Object fallbackAction;
    public final Function0 onDone;
    public final Object retryAction;
    public final Object scope;
    public final MutableState statusState;

    public PermissionCheck(kotlinx.coroutines.CoroutineScope coroutineScope, ApiClient apiClient, Context context, Function0 actionCallback, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.retryAction = apiClient;
        this.fallbackAction = context;
        this.onDone = actionCallback;
        this.allowedState = mutableState;
        this.statusState = mutableState2;
    }

    public PermissionCheck(VpnUiState vpnUiState, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.scope = vpnUiState;
        this.onDone = actionCallback;
        this.retryAction = actionCallback2;
        this.fallbackAction = actionCallback3;
        this.allowedState = mutableState;
        this.statusState = mutableState2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 only starts LogoutOnUnauthorized through the stored scope and then
                // returns. It does not read either state itself.
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutOnUnauthorized((ApiClient) this.retryAction, (Context) this.fallbackAction, this.onDone, this.allowedState, this.statusState, null));
                return unit;
            default:
                MutableState mutableState = this.allowedState;
                int stableFlags = VpnScreenKt.stableFlags;
                boolean allowed = ((Boolean) mutableState.getValue()).booleanValue();
                VpnUiState vpnUiState = (VpnUiState) this.scope;
                // The branches follow the declaration order of the resolved state's enum, so
                // reordering that enum silently changes which branch runs.
                switch (VpnScreenKt.resolveConnectionState(vpnUiState, allowed).ordinal()) {
                    case 0:
                        Set codes = VpnStatusUtil.updateRequiredCodes;
                        // When access is not granted and the service is unavailable, switch to the
                        // ACCESS tab instead of running the fallback.
                        if (!vpnUiState.premiumActive && VpnStatusUtil.isUnavailable(vpnUiState)) {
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
                        // allowedState is set to true before onDone runs, so onDone already sees
                        // the new value.
                        mutableState.setValue(Boolean.TRUE);
                        this.onDone.invoke();
                        break;
                    // Ordinal 7 does nothing, and any ordinal above 8 throws.
                    case 7:
                        break;
                    case 8:
                        ((Function0) this.retryAction).invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
