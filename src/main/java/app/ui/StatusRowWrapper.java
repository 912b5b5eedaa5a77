package app.ui;

import compose.ComposeUtils;
import compose.Composer;
import core.Unit;
import functions.ActionCallback;
import functions.Function2;
import widgets.StatusWidgets;

/**
 * Re-invokes StatusCard with the captured arguments. The second argument is only unboxed, and the
 * captured flags with the low bit set are passed in its place.
 */
public final class StatusRowWrapper implements Function2 {
    public final ConnectionState status;
    public final String title;
    public final String subtitle;
    public final ActionCallback onClick;
    public final int changedFlags;

    public StatusRowWrapper(ConnectionState status, String title, String subtitle, ActionCallback onClick, int changedFlags) {
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        String subtitle = this.subtitle;
        StatusWidgets.StatusCard(this.status, this.title, subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
