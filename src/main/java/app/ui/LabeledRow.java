/*
 * Captures the arguments of one SectionCard call so it can be run again as a composable function
 * of a Composer and a change word. invoke ignores the incoming word and rebuilds the call from the
 * captured title, summary, click callback, icon and two flag words.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class LabeledRow implements Function2 {
    /**
     * Passed to SectionCard as its composable icon argument after a cast to Function2.
     */
    public final ComposableLambda icon;
    public final int defaultFlags;
    public final Function0 onClick;
    public final String summary;
    public final String title;
    public final int changedFlags;

    /**
     * There are two ints here. changedFlags gets bit 0 forced on in invoke, while defaultFlags
     * is forwarded unchanged as SectionCard's last argument.
     */
    public LabeledRow(String title, String summary, Function0 onClick, ComposableLambda icon, int changedFlags, int defaultFlags) {
        this.title = title;
        this.summary = summary;
        this.onClick = onClick;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.SectionCard(this.title, this.summary, this.onClick, (Function2) this.icon, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
