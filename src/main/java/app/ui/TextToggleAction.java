package app.ui;

import app.auth.InstalledAppInfo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextToggleAction implements Function2 {
    public final int mode;
    public final boolean selected;
    public final int flags;
    public final Function0 onClick;
    public final Object value;

    /**
     * The last argument is mode and the fourth is flags. Mode 0 needs value to be a String for
     * ChoiceChip; any other mode needs an InstalledAppInfo for InstalledAppRow, and a wrong type fails
     * the cast in invoke.
     */
    public TextToggleAction(Object value, boolean selected, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.ChoiceChip((String) this.value, this.selected, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.InstalledAppRow((InstalledAppInfo) this.value, this.selected, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
