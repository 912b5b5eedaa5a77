package app.ui;

import E.ColorSchemes;
import a0.ColorValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.MaterialThemeKt;
import kotlin.jvm.functions.Function2;

public abstract class AppTheme {

    static {
        ColorValue.of(4278938438L);
        ColorValue.of(4278729515L);
        ColorValue.of(4294231088L);
        ColorValue.of(4293587940L);
        ColorValue.of(4294375668L);
        ColorValue.of(4291813319L);
        ColorValue.of(4284114520L);
        ColorValue.of(4290790450L);
    }

    /**
     * Wraps content in MaterialTheme with a fixed dark colour scheme.
     */
    public static final void themeContent(ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(-1607247833);
        int dirty;
        // When bits 1-2 of i are clear, the caller gave no stability info, so content is compared
        // here. The result is 4 for changed and 2 for the same value.
        if ((i & 6) == 0) {
            dirty = (composer.changed(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Only the "same" state (2) together with a skipping composer skips the theme call.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tealDark = ColorValue.of(4278669625L);
            long mintLight = ColorValue.of(4294115319L);
            long tealDarkSecond = ColorValue.of(4278669625L);
            long accentGreen = ColorValue.of(4278237034L);
            long mintLightSecond = ColorValue.of(4294115319L);
            // Shifting content's 3 flag bits left by 9 moves them into bits 10-12, the slot for
            // MaterialTheme's fourth parameter; for example, 4 << 9 gives 0x800.
            MaterialThemeKt.MaterialTheme(ColorSchemes.darkColorScheme(tealDark, mintLight, tealDarkSecond, accentGreen, ColorValue.of(4278664237L), mintLightSecond, ColorValue.of(4278664237L), ColorValue.of(4289668389L),
                    -4317220), null, null, (Function2) content, composer, dirty << 9 & 0x1c00, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This registers a restart block that can re-run this function with the same content
            // and flags.
            scope.updateScope(new ModeAction(i, 1, content));
        }
    }
}
