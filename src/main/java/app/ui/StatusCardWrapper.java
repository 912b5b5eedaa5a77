/*
 * Stores a ConnectionState, a title, a subtitle and a click callback, and on each invoke with a
 * Composer re-calls StatusWidgets.StatusCard with them. There is a single path: the caller's
 * changed value is ignored, and the stored flags with the low bit set, passed through
 * updateChangedFlags, go on instead.
 */
package app.ui;

import widgets.StatusWidgets;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StatusCardWrapper implements Function2 {
    public final ConnectionState status;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    public StatusCardWrapper(ConnectionState status, String title, String subtitle, Function0 onClick, int changedFlags) {
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Recomputed on each call, so the stored changedFlags stay as given at construction.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String subtitle = this.subtitle;
        StatusWidgets.StatusCard(this.status, this.title, subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
