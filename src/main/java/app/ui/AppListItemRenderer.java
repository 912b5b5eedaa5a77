package app.ui;

import java.util.ArrayList;

import app.auth.InstalledAppInfo;

/**
 * Draws the row at a given index, so the index must lie within items.
 */
public final class AppListItemRenderer extends R1.j_2 implements Q1.g_2 {
    public final ArrayList items;
    public final VpnUiState appState;
    public final Q1.c_2 onToggle;

    public AppListItemRenderer(ArrayList arrayList, VpnUiState vpnUiState, Q1.c_2 onToggle) {
        super(4);
        this.items = arrayList;
        this.appState = vpnUiState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        H.p_2 composer = (H.p_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Bits taken from changedArg are kept. Otherwise bit 4 or 2 is added for the scope and bit
        // 32 or 16 for the index, depending on composer.f and composer.d.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.f(lazyItemScope) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // L() is called instead of drawing only when dirty masked with 147 is exactly 146 and
        // composer.x() is true.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            InstalledAppInfo installedAppInfo = (InstalledAppInfo) this.items.get(index);
            // Each Q call is closed by a p(false), the one opened here by the second p(false)
            // below.
            composer.Q(635516044);
            // The row is shown checked when its package is in excludedPackages.
            boolean contains = this.appState.splitTunnelExcludedPackageNames.contains(installedAppInfo.packageName);
            composer.Q(1683071169);
            Q1.c_2 onToggle = this.onToggle;
            // The click action is rebuilt only when onToggle or the item changes.
            boolean changed = composer.f(onToggle) | composer.f(installedAppInfo);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == H.l_2.a) {
                rememberedValue = new ItemClickAction(onToggle, installedAppInfo, 2);
                composer.a0(rememberedValue);
            }
            Q1.a_2 actionCallback = (Q1.a_2) rememberedValue;
            composer.p(false);
            VpnScreenKt.RadioOption(installedAppInfo, contains, actionCallback, composer, 0);
            composer.p(false);
        }
        return D1.o_2.a;
    }
}
