/*
 * Captures the arguments of one ToggleRow call so it can be composed again from just a Composer.
 * The constructor stores the title, subtitle, three booleans, two callbacks and a flag word, and
 * invoke passes them to ToggleRow in that same order.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SettingsRow implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final String title;
    /**
     * The three booleans go to ToggleRow in constructor order: enabled, checked, visible. Swapping
     * two of them would still compile.
     */
    public final boolean visible;

    public SettingsRow(String title, String subtitle, boolean enabled, boolean checked, boolean visible, Function0 onClick, Function0 onLongClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of flags is forced on before forwarding. The changedArg value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VpnScreenKt.ToggleRow(this.title, this.subtitle, this.enabled, this.checked, this.visible, this.onClick, this.onLongClick, composer, changed);
        // Returns Unit; drawing happens only through the ToggleRow call.
        return Unit.INSTANCE;
    }
}
