/*
 * Supplies the body of one dialog action button for Compose. The Compose runtime calls invoke with
 * a Composer and an integer of change flags, and the variant given at construction picks one of
 * three layouts. Each layout hands onClick to the button unchanged. It also passes the stored
 * language into a DialogButtons lambda that renders the label, using DialogButtons variant 4, 9 or
 * 10 depending on the branch.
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
import kotlin.Unit;

/**
 * Draws one dialog button. variant picks the style and the label, language is the label's
 * language and onClick the action.
 */
public final class CardActionContent implements Function2 {
    /**
     * Variants 0 and 1 give a TextButton, and any other value, including a negative one, falls to
     * the default branch and its filled Button.
     */
    public final int variant;
    public final String language;
    /**
     * Becomes the button's click handler; invoke never calls it directly.
     */
    public final Function0 onClick;

    public CardActionContent(Function0 onClick, String language, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.language = language;
    }

    /**
     * Returns Unit in every branch. The first argument must be a Composer and the second a Number,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        String language = this.language;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When (flags & 3) == 2 and composer.getSkipping() is true, drawing is skipped and only skipToGroupEnd()
                // is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-950714615, true, new DialogButtons(language, 4), composer, 0), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Uses the same skip test as variant 0; only the DialogButtons variant and the
                // lambda key differ.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-824120359, true, new DialogButtons(language, 9), composer, 0), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // Unlike the TextButton branches, this passes explicit colors built from
                    // dialogButtonColor and dialogButtonTextColor. The final mask is 494 rather
                    // than 510, which is 16 lower, so the colors argument is not left at its
                    // default.
                    ButtonKt.Button(this.onClick, null, false, null, compose.ButtonDefaults.buttonColors(VpnScreenKt.dialogButtonColor, VpnScreenKt.dialogButtonTextColor, composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1446190842, true, new DialogButtons(language, 10), composer, 0), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
