package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes ToggleRow with the captured row values. Argument order must match the constructor,
 * and the three adjacent booleans are easy to swap unnoticed.
 */
public final class SettingsRow implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public SettingsRow(String str, String str2, boolean z, boolean z2, boolean z3, Function0 actionCallback, Function0 actionCallback2, int i) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.checked = z2;
        this.visible = z3;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of flags is forced on before forwarding. The obj2 value is ignored.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VpnScreenKt.ToggleRow(this.title, this.subtitle, this.enabled, this.checked, this.visible, this.onClick, this.onLongClick, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
