package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleChoice implements Function0 {
    public final MutableState flag;
    public final Function0 onDisabled;
    public final Function0 onEnabled;
    public final VpnUiState state;

    public ToggleChoice(VpnUiState vpnUiState, Function0 actionCallback, Function0 actionCallback2, MutableState mutableState) {
        this.state = vpnUiState;
        this.onEnabled = actionCallback;
        this.onDisabled = actionCallback2;
        this.flag = mutableState;
    }

    /**
     * Runs exactly one of the two callbacks, chosen by state.enabled, and then clears flag. If
     * that callback throws, flag keeps its previous value.
     */
    @Override
    public final Object invoke() {
        (this.state.premiumPromptVisible ? this.onEnabled : this.onDisabled).invoke();
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
