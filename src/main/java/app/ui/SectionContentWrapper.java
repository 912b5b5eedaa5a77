/*
 * Captures a VpnUiState, connect, disconnect and retry actions, and select-server and
 * toggle-favorite callbacks. When invoked, it replays ConnectionActions for variant 0 or
 * ConnectButtonRow for variant 1. The two constructors differ in whether the Function1 callbacks
 * come before or after the connect and disconnect Function0s. Java overload resolution on those
 * types picks the constructor, and so the variant. Both callees take flags and the composer first
 * and the state last, unlike the other wrappers, which pass the composer and flags at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SectionContentWrapper implements Function2 {
    public final int changedFlags;
    public final int variant;
    public final VpnUiState state;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function1 onSelectServer;
    public final Function1 onToggleFavorite;
    public final Function0 onRetry;

    /**
     * Variant 0 constructor; the Function1 callbacks come right after the state.
     */
    public SectionContentWrapper(VpnUiState state, Function1 onSelectServer, Function1 onToggleFavorite, Function0 onConnect, Function0 onDisconnect, Function0 onRetry, int changedFlags) {
        this.variant = 0;
        this.state = state;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    private final Object showConnectionActions(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 onSelectServer = this.onSelectServer;
        Function0 onRetry = this.onRetry;
        Function0 onDisconnect = this.onDisconnect;
        Function0 onConnect = this.onConnect;
        Function1 onToggleFavorite = this.onToggleFavorite;
        VpnUiState state = this.state;
        // The remaining arguments follow the same connect, disconnect, retry, select, favorite
        // order as ConnectButtonRow below, so both callees share one parameter list.
        VpnScreenKt.ConnectionActions(flags, composer, onConnect, onDisconnect, onRetry, onSelectServer, onToggleFavorite, state);
        return Unit.INSTANCE;
    }

    private final Object showConnectButtonRow(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnUiState state = this.state;
        Function0 onConnect = this.onConnect;
        Function0 onDisconnect = this.onDisconnect;
        Function1 onSelectServer = this.onSelectServer;
        Function1 onToggleFavorite = this.onToggleFavorite;
        VpnScreenKt.ConnectButtonRow(flags, composer, onConnect, onDisconnect, this.onRetry, onSelectServer, onToggleFavorite, state);
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor; connect and disconnect come right after the state.
     */
    public SectionContentWrapper(VpnUiState state, Function0 onConnect, Function0 onDisconnect, Function1 onSelectServer, Function1 onToggleFavorite, Function0 onRetry, int changedFlags) {
        this.variant = 1;
        this.state = state;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is tested, so variant 1 lands in the default branch.
        switch (this.variant) {
            case 0:
                return showConnectionActions((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showConnectButtonRow((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
