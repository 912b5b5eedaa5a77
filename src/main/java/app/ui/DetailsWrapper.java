package app.ui;

import compose.ComposeUtils;
import compose.Composer;
import core.Unit;
import functions.ActionCallback;
import functions.Function2;

/**
 * Re-invokes ConnectionScreen with the captured status, info and five actions. The flags passed on
 * always have the low bit set.
 */
public final class DetailsWrapper implements Function2 {
    public final VpnUiState status;
    public final ConnectionState info;
    public final ActionCallback firstAction;
    public final ActionCallback secondAction;
    public final ActionCallback thirdAction;
    public final ActionCallback fourthAction;
    public final ActionCallback fifthAction;
    public final int changedFlags;

    public DetailsWrapper(VpnUiState status, ConnectionState info, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, ActionCallback fourthAction, ActionCallback fifthAction, int changedFlags) {
        this.status = status;
        this.info = info;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        ActionCallback fifthAction = this.fifthAction;
        // The five actions are passed in constructor order, so that order must match
        // ConnectionScreen's parameters.
        VpnScreenKt.ConnectionScreen(this.status, this.info, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, fifthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
