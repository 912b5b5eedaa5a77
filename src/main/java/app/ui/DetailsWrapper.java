package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes ConnectionScreen with the captured status, info and five actions. The flags passed on
 * always have the low bit set.
 */
public final class DetailsWrapper implements Function2 {
    public final VpnUiState status;
    public final ConnectionState info;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final int changedFlags;

    public DetailsWrapper(VpnUiState status, ConnectionState info, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changedFlags) {
        this.status = status;
        this.info = info;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 fifthAction = this.fifthAction;
        // The five actions are passed in constructor order, so that order must match
        // ConnectionScreen's parameters.
        VpnScreenKt.ConnectionScreen(this.status, this.info, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, fifthAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
