/*
 * Composable lambda that draws one bold text label, padded through PaddingKt.padding with 14 and
 * 9, for use as a content slot taking (Composer, changed flags).
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.PaddingKt;
import androidx.compose.ui.text.font.FontWeight;
import compose.TextKt;
import kotlin.Unit;

/**
 * Composable text body drawn bold, with the accent color when selected is set and the text color
 * otherwise.
 */
public final class TextLambda implements Function2 {
    public final boolean selected;
    public final String text;

    public TextLambda(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long color;
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low bits of the changed flags report no change and the
        // composer is skipping; otherwise the text is drawn again with the current selected value.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (this.selected) {
                color = VpnScreenKt.ColorAccent;
            } else {
                color = VpnScreenKt.ColorText;
            }
            Modifier padded = PaddingKt.padding(Modifier.Companion, 14, 9);
            FontWeight weight = FontWeight.Companion.getBold();
            // The color is the only part that depends on selected; the text, padding and weight
            // stay fixed.
            TextKt.Text(this.text, padded, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
