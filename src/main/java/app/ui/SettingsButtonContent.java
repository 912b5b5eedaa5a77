/*
 * Supplies the body of a button whose label comes from the shared VpnUiState. The Compose runtime
 * calls invoke with a Composer and change flags, and the chosen branch passes onClick and a
 * PremiumContent lambda into a material3 button. Both branches use the same skip test. When the
 * low two bits of the flags are 2 and the composer is skipping, they call skipToGroupEnd instead
 * of drawing.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;

/**
 * A button whose content is PremiumContent built from state. variant picks the style, and any
 * value other than 0 takes the default case.
 */
public final class SettingsButtonContent implements Function2 {
    public final int variant;
    /**
     * Passed to PremiumContent as variant 6 for the filled button and variant 7 for the text
     * button.
     */
    public final VpnUiState state;
    /**
     * Becomes the button's click handler; invoke never calls it.
     */
    public final Function0 onClick;

    public SettingsButtonContent(Function0 onClick, VpnUiState state, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        VpnUiState state = this.state;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // A filled button with a fixed container color and primaryTextColor as its
                    // content color. The mask 494, 16 below the 510 used by TextButton, marks the
                    // colors argument as supplied.
                    ButtonKt.Button(this.onClick, null, false, null, compose.ButtonDefaults.buttonColors(ColorKt.Color(4294959439L), VpnScreenKt.primaryTextColor, composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1613786121, true, new PremiumContent(state, 6), composer, 0), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The TextButton keeps default colors, so only onClick and the PremiumContent
                    // lambda are supplied, with mask 510.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1213355128, true, new PremiumContent(state, 7), composer, 0), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
