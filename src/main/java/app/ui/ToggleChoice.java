package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleChoice implements Function0 {
    public final MutableState premiumVisible;
    public final Function0 onOpenPurchase;
    public final Function0 onPayFromPrompt;
    public final VpnUiState state;

    public ToggleChoice(VpnUiState state, Function0 onPayFromPrompt, Function0 onOpenPurchase, MutableState premiumVisible) {
        this.state = state;
        this.onPayFromPrompt = onPayFromPrompt;
        this.onOpenPurchase = onOpenPurchase;
        this.premiumVisible = premiumVisible;
    }

    /**
     * Runs exactly one of the two callbacks, chosen by state.premiumPromptVisible, and then clears
     * premiumVisible. If that callback throws, premiumVisible keeps its previous value.
     */
    @Override
    public final Object invoke() {
        (this.state.premiumPromptVisible ? this.onPayFromPrompt : this.onOpenPurchase).invoke();
        this.premiumVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
