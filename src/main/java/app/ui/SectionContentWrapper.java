package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes one of two composables with the captured arguments. The two constructors differ only
 * in parameter order, and variant records which one was used.
 */
public final class SectionContentWrapper implements Function2 {
    public final int changedFlags;
    public final int variant;
    public final VpnUiState status;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 thirdAction;

    public SectionContentWrapper(VpnUiState status, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.variant = 0;
        this.status = status;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    private final Object invoke$lambda$0(Composer composer, int changed) {
        // The low bit is always set on the captured flags before they are passed on; the incoming
        // changed value is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 firstCallback = this.firstCallback;
        Function0 thirdAction = this.thirdAction;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        Function1 secondCallback = this.secondCallback;
        VpnUiState status = this.status;
        VpnScreenKt.ConnectionActions(flags, composer, firstAction, secondAction, thirdAction, firstCallback, secondCallback, status);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnUiState status = this.status;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        VpnScreenKt.ConnectButtonRow(flags, composer, firstAction, secondAction, this.thirdAction, firstCallback, secondCallback, status);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same fields as the other constructor, but this one selects ConnectButtonRow instead of
     * ConnectionActions.
     */
    public SectionContentWrapper(VpnUiState status, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function0 thirdAction, int changedFlags) {
        this.variant = 1;
        this.status = status;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdAction = thirdAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return invoke$lambda$0((Composer) obj, ((Number) obj2).intValue());
            default:
                return invoke$lambda$1((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
