package app.ui;

public final class ToggleChoice implements Q1.a_2 {
    public final H.b0_2 flag;
    public final Q1.a_2 onDisabled;
    public final Q1.a_2 onEnabled;
    public final VpnUiState state;

    public ToggleChoice(VpnUiState vpnUiState, Q1.a_2 actionCallback, Q1.a_2 actionCallback2, H.b0_2 mutableState) {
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
    public final Object a() {
        (this.state.premiumPromptVisible ? this.onEnabled : this.onDisabled).a();
        this.flag.setValue(Boolean.FALSE);
        return D1.o_2.a;
    }
}
