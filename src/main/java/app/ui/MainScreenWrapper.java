package app.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes SettingsGroup for variant 0 or AdvancedSection for variant 1. Fields are shared
 * between the two calls, but each call takes them in a different order.
 */
public final class MainScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int variant;
    public final VpnUiState status;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    /**
     * Typed loosely because variant 0 holds a Function2 and variant 1 a Function1; each branch
     * casts to its own type.
     */
    public final Function onChange;
    public final Function1 onToggle;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    public final Function0 onOpen;
    public final Function0 onCancel;

    public MainScreenWrapper(VpnUiState status, Function1 onToggle, Function1 onSelect, Function1 onRefresh, Function0 onOpen, Function0 onConfirm, Function0 onCancel, Function1 onDismiss, Function2 onChange, int changedFlags) {
        this.variant = 0;
        this.status = status;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    private final Object invoke$lambda$0(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Safe only because the variant-0 constructor requires onChange to be a Function2.
        Function2 onChange = (Function2) this.onChange;
        VpnScreenKt.SettingsGroup(this.status, this.onToggle, this.onSelect, this.onRefresh, this.onOpen, this.onConfirm, this.onCancel, this.onDismiss, onChange, composer, flags);
        return kotlin.Unit.INSTANCE;
    }

    private final Object invoke$lambda$1(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The cast to Function1 matches the variant-1 constructor; the two branches must stay
        // paired with their constructors.
        VpnScreenKt.AdvancedSection(this.status, this.onOpen, this.onToggle, this.onSelect, this.onRefresh, this.onDismiss, (Function1) this.onChange, this.onConfirm, this.onCancel, composer, flags);
        return kotlin.Unit.INSTANCE;
    }

    public MainScreenWrapper(VpnUiState status, Function0 onOpen, Function1 onToggle, Function1 onSelect, Function1 onRefresh, Function1 onDismiss, Function1 onChange, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.variant = 1;
        this.status = status;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return invoke$lambda$0((Composer) obj, ((Number) obj2).intValue());
            default:
                return invoke$lambda$1((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
