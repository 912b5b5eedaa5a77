package app.ui;

import app.auth.InstalledAppInfo;
import app.vpn.ServerSummary;

/**
 * Runs target.h with an id taken from item. item must be a ServerSummary for kinds 0 and 1 and an
 * InstalledAppInfo for any other kind, or the cast throws.
 */
public final class ItemClickAction implements Q1.a_2 {
    // 0 and 1 pass the server id, any other kind passes the app package name
    public final int kind;
    public final Q1.c_2 target;
    public final Object item;

    public ItemClickAction(Q1.c_2 target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                this.target.h(((ServerSummary) this.item).id);
                return D1.o_2.a;
            case 1:
                this.target.h(((ServerSummary) this.item).id);
                return D1.o_2.a;
            default:
                this.target.h(((InstalledAppInfo) this.item).packageName);
                return D1.o_2.a;
        }
    }
}
