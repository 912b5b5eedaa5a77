/*
 * Draws the text inside a button's row content. invoke takes the row scope, the Composer and the
 * change word, then draws a single Text or skips the whole group when the change word and the
 * composer allow it. Variants 0 to 4 resolve a string resource through the composer, and the last
 * variant draws a fixed string in the ColorOnline color. LambdaCache and ExtraLambdas wrap the
 * shared static instances into composable lambdas.
 */
package app.ui;

import com.ixvidor.app.R;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Six button labels for row-scoped content, chosen by variant. Each shared instance is named for
 * the label its variant draws; the fields are not declared in variant order.
 */
public final class ButtonLabels implements Function3 {
    /**
     * The instances differ only in variant. In declaration order, 4 draws screen_action_license, 3
     * screen_button_delete, 0 screen_button_enter, 5 the fixed text, 2 audit_export_title and 1
     * screen_button_cancel.
     */
    public static final ButtonLabels licensesLabel = new ButtonLabels(4);
    public static final ButtonLabels sendCodeLabel = new ButtonLabels(3);
    public static final ButtonLabels signInLabel = new ButtonLabels(0);
    public static final ButtonLabels licensesLinkLabel = new ButtonLabels(5);
    public static final ButtonLabels backLabel = new ButtonLabels(2);
    public static final ButtonLabels sendAgainLabel = new ButtonLabels(1);
    /**
     * The constructor sets it once and invoke switches on it on every run; any value other than 0
     * to 4 falls to the fixed-text branch.
     */
    public final int variant;

    /**
     * The constructor is public, so callers may create further instances; a new variant needs a
     * matching case in invoke, or it draws the fixed text.
     */
    public ButtonLabels(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The change word is read here only to decide whether the group can be skipped.
                int changed = ((Number) changedArg).intValue();
                // The row scope is never used for layout, but a null scope still fails here before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Skip the group when nothing changed and the composer allows skipping
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_enter, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // skipToGroupEnd keeps the Text from the previous run instead of drawing it
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Variants 1, 2, 4 and the last check the scope under the TextButton receiver
                // name, while 0 and 3 use the Button name; the check itself is the same.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.audit_export_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_button_delete, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_action_license, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 5 and any unexpected value arrive here.
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Unlike the other branches this text is a literal, so no resource lookup is
                    // involved, and it passes the ColorOnline color and its own flag values where
                    // the others pass zero and a different mask.
                    TextKt.Text("provider.example/licenses.html", null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
