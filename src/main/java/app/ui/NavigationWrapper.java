/*
 * Replays one of four composables: AccessSection, ProtocolChoice, StatusActions or navItem. It
 * holds up to four untyped captured values plus a Function1 callback. One constructor fixes
 * variant 0 for AccessSection and one fixes variant 2 for StatusActions. A generic constructor
 * takes the variant from the caller and fits variants 1 and 3, whose first two values are enums.
 * Each branch casts first to fourth to its callee's types, so a value in the wrong slot fails with
 * ClassCastException at invoke time, not at construction. The incoming changed value is ignored;
 * the stored flags with the low bit set are passed on.
 */
package app.ui;

import app.vpn.ProtocolMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class NavigationWrapper implements Function2 {
    public final int changedFlags;
    /**
     * The only typed value slot; every variant passes it on, though in a different parameter
     * position.
     */
    public final Function1 callback;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final int variant;
    public final Object first;

    /**
     * Variant 0: second and third are Function1 and fourth is a Function0, matching the casts in
     * showAccessSection.
     */
    public NavigationWrapper(VpnUiState status, Function1 callback, Function1 second, Function0 fourth, Function1 third, int changedFlags) {
        this.variant = 0;
        this.first = status;
        this.callback = callback;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    private final Object showAccessSection(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // AccessSection receives callback, then second, fourth and third, not the fields in name
        // order.
        VpnScreenKt.AccessSection((VpnUiState) this.first, this.callback, (Function1) this.second, (Function0) this.fourth, (Function1) this.third, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showProtocolChoice(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // For variant 1, first and second must be ProtocolMode values and third and fourth
        // Strings; callback goes last.
        VpnScreenKt.ProtocolChoice((ProtocolMode) this.first, (ProtocolMode) this.second, (String) this.third, (String) this.fourth, this.callback, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showStatusActions(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // StatusActions receives fourth before second and third, the same order the variant 2
        // constructor takes them in.
        VpnScreenKt.StatusActions((VpnUiState) this.first, (Function0) this.fourth, (Function0) this.second, (Function0) this.third, this.callback, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showNavItem(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Variant 3 expects SettingsTab in first and second, an ImageVector in third and a String in
        // fourth.
        VpnScreenKt.navItem((SettingsTab) this.first, (SettingsTab) this.second, (ImageVector) this.third, (String) this.fourth, this.callback, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The variant comes from the caller. With 0 or 2, those branches would cast the enum in first
     * to VpnUiState and throw, so only 1 and 3 fit this constructor's types.
     */
    public NavigationWrapper(Enum first, Enum second, Object third, String fourth, Function1 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2: fourth, second and third are all Function0 callbacks for StatusActions.
     */
    public NavigationWrapper(VpnUiState status, Function0 fourth, Function0 second, Function0 third, Function1 callback, int changedFlags) {
        this.variant = 2;
        this.first = status;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant above 2, or below 0, reaches navItem.
        switch (this.variant) {
            case 0:
                return showAccessSection((Composer) composerArg, ((Number) changedArg).intValue());
            case 1:
                return showProtocolChoice((Composer) composerArg, ((Number) changedArg).intValue());
            case 2:
                return showStatusActions((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showNavItem((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
