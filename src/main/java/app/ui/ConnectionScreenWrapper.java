/*
 * Stores every argument ConnectionScreen needs and replays that call each time it is invoked with
 * a Composer. Unlike the multi-variant wrappers beside it, it has no variant field, so invoke
 * always takes the same single path.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes ConnectionScreen with the captured state, connection state and five actions. The
 * flags passed on always have the low bit set.
 */
public final class ConnectionScreenWrapper implements Function2 {
    public final VpnUiState state;
    public final ConnectionState connectionState;
    public final Function0 onMainAction;
    public final Function0 onOpenServers;
    public final Function0 onOpenProtocol;
    public final Function0 onOpenSettings;
    public final Function0 onOpenAccess;
    /**
     * Raw flags from construction; updateChangedFlags is applied on each invoke rather than once
     * here.
     */
    public final int changedFlags;

    public ConnectionScreenWrapper(VpnUiState state, ConnectionState connectionState, Function0 onMainAction, Function0 onOpenServers, Function0 onOpenProtocol, Function0 onOpenSettings, Function0 onOpenAccess, int changedFlags) {
        this.state = state;
        this.connectionState = connectionState;
        this.onMainAction = onMainAction;
        this.onOpenServers = onOpenServers;
        this.onOpenProtocol = onOpenProtocol;
        this.onOpenSettings = onOpenSettings;
        this.onOpenAccess = onOpenAccess;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value from the caller is discarded on the line above; only the stored flags
        // decide what the callee receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 onOpenAccess = this.onOpenAccess;
        // Argument order must follow ConnectionScreen's parameter list exactly: the five Function0
        // values share one type, so swapping two would still compile and wire the wrong action to
        // a control.
        VpnScreenKt.ConnectionScreen(this.state, this.connectionState, this.onMainAction, this.onOpenServers, this.onOpenProtocol, this.onOpenSettings, onOpenAccess, composer, flags);
        return Unit.INSTANCE;
    }
}
