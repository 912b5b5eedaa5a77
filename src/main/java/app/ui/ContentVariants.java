/*
 * Draws the bodies of content slots that are used elsewhere as composable lambdas. Each shared
 * instance has a fixed variant, and invoke either draws one Text for it or skips the group when
 * the low two bits of the change word equal 2 and the composer is skipping. Variants 0 and 1 look
 * up string resources, 2 draws nothing, and the last draws a large bold literal title.
 */
package app.ui;

import com.ixvidor.app.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;

public final class ContentVariants implements Function2 {
    /**
     * Only the constructor sets it; any value other than 0 to 2 behaves like variant 3, the bold
     * title.
     */
    public final int variant;
    public static final ContentVariants emailLabel = new ContentVariants(0);
    public static final ContentVariants codeLabel = new ContentVariants(1);
    public static final ContentVariants empty = new ContentVariants(2);
    /**
     * ExtraLambdas.premiumTitle wraps variant 3, and LambdaCache wraps variants 0 and 1.
     */
    public static final ContentVariants premiumTitle = new ContentVariants(3);

    public ContentVariants(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip the group when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variant 0 resolves screen_ui_settings_title through the composer and variant
                    // 1 below resolves screen_delete_title; only the resource differs.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_ui_settings_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.screen_delete_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 draws nothing. It only calls skipToGroupEnd() when the skip condition holds, so it acts
            // as empty content.
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 and any other value outside 0 to 2 land here.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The bold weight and the 28 sp size are built before the call, and the color
                    // is ColorTeal from VpnScreenKt; like the text itself, all three are fixed and
                    // not read from resources.
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextKt.Text("Premium", null, VpnScreenKt.ColorTeal, TextUnitKt.getSp(28), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
