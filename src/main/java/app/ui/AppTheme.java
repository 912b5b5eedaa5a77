/*
 * Wraps caller content in a MaterialTheme whose color scheme is built by darkColorScheme from
 * fixed color values. It takes part in recomposition by hand: it opens a restart group, works out
 * whether content changed, skips when nothing changed and skipping is allowed, and registers a
 * restart action before returning.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.MaterialThemeKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import compose.ColorSchemeKt;

public abstract class AppTheme {

    static {
        ColorKt.Color(4278938438L);
        ColorKt.Color(4278729515L);
        ColorKt.Color(4294231088L);
        ColorKt.Color(4293587940L);
        ColorKt.Color(4294375668L);
        ColorKt.Color(4291813319L);
        ColorKt.Color(4284114520L);
        ColorKt.Color(4290790450L);
    }

    public static final void themeContent(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1607247833);
        int dirty;
        // When bits 1-2 of changed are clear, the caller gave no stability info, so content is compared
        // here. The result is 4 for changed and 2 for the same value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when bit 0 is clear, bit 1 marks content as unchanged, and the composer
        // allows skipping; otherwise the theme is emitted again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tealDark = ColorKt.Color(4278669625L);
            long mintLight = ColorKt.Color(4294115319L);
            long tealDarkSecond = ColorKt.Color(4278669625L);
            long accentGreen = ColorKt.Color(4278237034L);
            long mintLightSecond = ColorKt.Color(4294115319L);
            // Shifting dirty left by nine and masking with 0x1c00 moves content's change bits into
            // the slot MaterialTheme reads for its fourth parameter, the content lambda.
            MaterialThemeKt.MaterialTheme(ColorSchemeKt.darkColorScheme(tealDark, mintLight, tealDarkSecond, accentGreen, ColorKt.Color(4278664237L), mintLightSecond, ColorKt.Color(4278664237L), ColorKt.Color(4289668389L)), null, null, (Function2) content, composer, dirty << 9 & 0x1c00, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the caller's original changed value, not dirty, together with content into
            // the restart action handed to the scope.
            scope.updateScope(new ModeAction(changed, 1, content));
        }
    }
}
