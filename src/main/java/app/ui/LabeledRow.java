package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class LabeledRow implements Function2 {
    public final ComposableLambda icon;
    public final int flags;
    public final Function0 onClick;
    public final String summary;
    public final String title;
    public final int changed;

    /**
     * There are two ints here. i becomes changed and gets bit 0 forced on in g, while i2 (flags)
     * is forwarded unchanged as SectionCard's last argument.
     */
    public LabeledRow(String str, String str2, Function0 actionCallback, ComposableLambda iconContent, int i, int i2) {
        this.title = str;
        this.summary = str2;
        this.onClick = actionCallback;
        this.icon = iconContent;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VpnScreenKt.SectionCard(this.title, this.summary, this.onClick, (Function2) this.icon, composer, changedInstance, this.flags);
        return Unit.INSTANCE;
    }
}
