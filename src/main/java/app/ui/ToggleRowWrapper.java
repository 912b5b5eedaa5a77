package app.ui;

import app.vpn.ProtocolMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes ProtocolSelector with the captured arguments. The flags passed on always have the low
 * bit set, and the incoming int is ignored.
 */
public final class ToggleRowWrapper implements Function2 {
    public final ProtocolMode info;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Function1 onValue;
    public final int changedFlags;

    public ToggleRowWrapper(ProtocolMode info, boolean enabled, String label, Function0 onClick, Function1 onValue, int changedFlags) {
        this.info = info;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onValue = onValue;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ProtocolSelector(this.info, this.enabled, this.label, this.onClick, this.onValue, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
