/*
 * Supplies text or icon content for Compose slots, with the variant set at construction choosing
 * one of seven bodies. Every branch draws only when the low two bits of the change flags are not 2
 * or the composer is not skipping; otherwise it calls skipToGroupEnd. Variant 3 shows the stored
 * text unchanged. Every other branch passes that text to VpnScreenKt.localized together with a
 * fixed pair of strings. The default branch uses the result as an icon's content description
 * rather than as visible text.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.text.font.FontWeight;
import compose.IconKt;
import compose.TextKt;
import kotlin.Unit;

/**
 * Holds only the two final fields, so invoking the same instance again with the same inputs emits
 * the same content.
 */
public final class InfoTextContent implements Function2 {
    /**
     * Values 0 to 5 select a Text body, and every other value selects the settings icon.
     */
    public final int variant;
    /**
     * Variant 3 displays this string as is, while each other variant passes it as the first
     * argument to localized.
     */
    public final String text;

    public InfoTextContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only variant 3 writes this; variant 5 reads secondaryTextColor directly instead.
        long mutedColor;
        kotlin.Unit unit = Unit.INSTANCE;
        String text = this.text;
        // Variants 0, 2 and 4 share primaryTextColor, FontWeight.Bold and flag 196992, and differ only in
        // their strings. Variants 3 and 5 use secondaryTextColor with flag 384. Variant 1 passes
        // no color.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The last argument marks parameters left at their default. 131070 minus 4 for
                    // the color and minus 32 for FontWeight.Bold gives 131034.
                    TextKt.Text(VpnScreenKt.localized(text, "\u041e\u0442\u043a\u0440\u044b\u0442\u044b\u0435 \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442\u044b", "Open-source components"), null, VpnScreenKt.primaryTextColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Passes 0L as the color and 131070 as the default mask, so every parameter
                    // after the string stays at its default and nothing is overridden. The flag
                    // argument here is 0.
                    TextKt.Text(VpnScreenKt.localized(text, "\u041a\u043e\u0434 \u0434\u0440\u0443\u0433\u0430", "Friend's code"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(VpnScreenKt.localized(text, "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 SKIPPER", "Update SKIPPER"), null, VpnScreenKt.primaryTextColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    mutedColor = VpnScreenKt.secondaryTextColor;
                    // The mask 131066 is 131070 minus 4, so the color is the only overridden
                    // parameter.
                    TextKt.Text(text, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text(VpnScreenKt.localized(text, "\u041a\u0430\u043a SKIPPER \u043e\u0431\u0440\u0430\u0431\u0430\u0442\u044b\u0432\u0430\u0435\u0442 \u0434\u0430\u043d\u043d\u044b\u0435", "How SKIPPER processes data"), null, VpnScreenKt.primaryTextColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Styled exactly as variant 3, but it shows the result of localized instead of
                    // the raw string.
                    TextKt.Text(VpnScreenKt.localized(text, "\u041f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u0441\u0435\u0442\u0435\u0432\u043e\u0439 \u0442\u0440\u0430\u0444\u0438\u043a \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440. \u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u0430\u043d\u0430\u043b\u0438\u0437\u0438\u0440\u0443\u0435\u0442 \u0441\u043e\u0434\u0435\u0440\u0436\u0438\u043c\u043e\u0435 \u0442\u0440\u0430\u0444\u0438\u043a\u0430.", "When connected, network traffic is routed through the selected server. The app does not inspect traffic content."), null, VpnScreenKt.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant outside 0 to 5 lands here and draws through Icon instead of Text.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Draws the filled Settings icon tinted with primaryTextColor. The default
                    // mask 4 leaves only the modifier argument at its default.
                    IconKt.Icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), VpnScreenKt.localized(text, "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "Open settings"), null, VpnScreenKt.primaryTextColor, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
