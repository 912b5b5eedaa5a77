// Renamed library name: material3 ButtonKt and CardKt (material.Widgets: textButton = TextButton, card = Card,
// cardColors); each hands on to the adapter in E.g0_2 (h, d, i).
package material;

import E.g0_2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import bridge.ColorsImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    public static final void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        g0_2.h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults);
    }

    public static final void card(Modifier modifier, Shape shape, Object colors, CardElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        g0_2.d(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static final ColorsImpl cardColors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        return g0_2.i(containerColor, contentColor, composer, changed, defaults);
    }
}
