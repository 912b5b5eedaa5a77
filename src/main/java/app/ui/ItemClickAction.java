package app.ui;

import app.auth.InstalledAppInfo;
import app.vpn.ServerSummary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs target.invoke with an id taken from item. item must be a ServerSummary for kinds 0 and 1 and an
 * InstalledAppInfo for any other kind, or the cast throws.
 */
public final class ItemClickAction implements Function0 {
    // 0 and 1 pass the server id, any other kind passes the app package name
    public final int kind;
    public final Function1 target;
    public final Object item;

    public ItemClickAction(Function1 target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.target.invoke(((ServerSummary) this.item).id);
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(((ServerSummary) this.item).id);
                return Unit.INSTANCE;
            default:
                this.target.invoke(((InstalledAppInfo) this.item).packageName);
                return Unit.INSTANCE;
        }
    }
}
