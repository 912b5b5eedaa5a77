/*
 * Compose recomposition callback. It stores the arguments of one ProtocolSelector call and, when
 * the runtime invokes it with a Composer, repeats that call with the same mode, enabled flag,
 * language and both callbacks.
 */
package app.ui;

import app.vpn.ProtocolMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes ProtocolSelector with the captured arguments. The flags passed on always have the low
 * bit set, and the incoming int is ignored.
 */
public final class ProtocolSelectorWrapper implements Function2 {
    public final ProtocolMode current;
    public final boolean enabled;
    public final String language;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changedFlags;

    public ProtocolSelectorWrapper(ProtocolMode current, boolean enabled, String language, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.current = current;
        this.enabled = enabled;
        this.language = language;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the runtime passes anything other than a Composer
        // as the first argument.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get bit 1 before the runtime adjusts them; for example, a stored 4
        // becomes 4 | 1 = 5 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ProtocolSelector(this.current, this.enabled, this.language, this.onDismiss, this.onSelect, composer, flags);
        // Unit satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
