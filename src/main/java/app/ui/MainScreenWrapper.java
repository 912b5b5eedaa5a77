/*
 * Captures a VpnUiState, three Function1 toggles, three Function0 actions, a text-change Function1
 * and one further function. When invoked with a Composer, it replays SettingsGroup for variant 0
 * or AdvancedSection for variant 1. The constructor chosen fixes the variant: the first sets 0 and
 * takes the last function as a Function2, and the second sets 1 and takes it as a Function1. The
 * two composables take the same captured values in different parameter orders, so each branch
 * lists them out. The changed argument is ignored in favour of the stored flags with the low bit
 * set.
 */
package app.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MainScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int variant;
    public final VpnUiState state;
    public final Function0 onSecondAction;
    public final Function1 onTextChange;
    /**
     * Typed as the common kotlin.Function so it can hold the Function2 of variant 0 or the
     * Function1 of variant 1; each branch casts it back.
     */
    public final Function lastArgument;
    public final Function1 onFirstToggle;
    public final Function1 onSecondToggle;
    public final Function1 onThirdToggle;
    public final Function0 onFirstAction;
    public final Function0 onThirdAction;

    /**
     * Sets variant 0. Its parameters start with the three toggles, unlike the variant 1
     * constructor.
     */
    public MainScreenWrapper(VpnUiState state, Function1 onFirstToggle, Function1 onSecondToggle, Function1 onThirdToggle, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onTextChange, Function2 lastArgument, int changedFlags) {
        this.variant = 0;
        this.state = state;
        this.onFirstToggle = onFirstToggle;
        this.onSecondToggle = onSecondToggle;
        this.onThirdToggle = onThirdToggle;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onTextChange = onTextChange;
        this.lastArgument = lastArgument;
        this.changedFlags = changedFlags;
    }

    private final Object showSettingsGroup(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Safe only because the variant-0 constructor requires lastArgument to be a Function2.
        Function2 lastArgument = (Function2) this.lastArgument;
        // SettingsGroup takes the toggles before the actions; AdvancedSection below puts
        // onFirstAction before the toggles and the other two actions last.
        VpnScreenKt.SettingsGroup(this.state, this.onFirstToggle, this.onSecondToggle, this.onThirdToggle, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onTextChange, lastArgument, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showAdvancedSection(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The Function1 cast matches the variant 1 constructor, the only constructor that sets a
        // variant other than 0.
        VpnScreenKt.AdvancedSection(this.state, this.onFirstAction, this.onFirstToggle, this.onSecondToggle, this.onThirdToggle, this.onTextChange, (Function1) this.lastArgument, this.onSecondAction, this.onThirdAction, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1. Its parameter order mirrors AdvancedSection's, so the values pass straight
     * through.
     */
    public MainScreenWrapper(VpnUiState state, Function0 onFirstAction, Function1 onFirstToggle, Function1 onSecondToggle, Function1 onThirdToggle, Function1 onTextChange, Function1 lastArgument, Function0 onSecondAction, Function0 onThirdAction, int changedFlags) {
        this.variant = 1;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onFirstToggle = onFirstToggle;
        this.onSecondToggle = onSecondToggle;
        this.onThirdToggle = onThirdToggle;
        this.onTextChange = onTextChange;
        this.lastArgument = lastArgument;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each constructor fixes variant to 0 or 1, so these two branches cover every instance.
        switch (this.variant) {
            case 0:
                return showSettingsGroup((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showAdvancedSection((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
