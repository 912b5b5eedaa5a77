package app.ui;

import java.util.ArrayList;

import app.auth.InstalledAppInfo;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the row at a given index, so the index must lie within items.
 */
public final class AppListItemRenderer extends Lambda implements Function4 {
    public final ArrayList items;
    public final VpnUiState appState;
    public final Function1 onToggle;

    public AppListItemRenderer(ArrayList items, VpnUiState appState, Function1 onToggle) {
        super(4);
        this.items = items;
        this.appState = appState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Bits taken from changedArg are kept. Otherwise bit 4 or 2 is added for the scope and bit
        // 32 or 16 for the index, depending on composer.changed.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // skipToGroupEnd() is called instead of drawing only when dirty masked with 147 is exactly 146 and
        // composer.getSkipping() is true.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InstalledAppInfo app = (InstalledAppInfo) this.items.get(index);
            // Each startReplaceGroup call is closed by an endReplaceGroup(), the one opened here by the second endReplaceGroup()
            // below.
            composer.startReplaceGroup(635516044);
            // The row is shown checked when its package is in splitTunnelExcludedPackageNames.
            boolean excluded = this.appState.splitTunnelExcludedPackageNames.contains(app.packageName);
            composer.startReplaceGroup(1683071169);
            Function1 onToggle = this.onToggle;
            // The click action is rebuilt only when onToggle or the item changes.
            boolean changed = composer.changed(onToggle) | composer.changed(app);
            Object toggle = composer.rememberedValue();
            if (changed || toggle == Composer.Companion.getEmpty()) {
                toggle = new ItemClickAction(onToggle, app, 2);
                composer.updateRememberedValue(toggle);
            }
            Function0 onClick = (Function0) toggle;
            composer.endReplaceGroup();
            VpnScreenKt.InstalledAppRow(app, excluded, onClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
