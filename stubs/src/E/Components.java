// Renamed library name: material3 ButtonKt and CardKt under readable names that lie (E.Components): Button = Button,
// OutlinedButton = TextButton and TextButton = OutlinedButton (their content is $this$TextButton / $this$OutlinedButton),
// Card, cardColors. Each hands on to the adapter in E.g0_2 (b, h, g, d, i).
package E;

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

public final class Components {
    public static final void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        g0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults);
    }

    public static final void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        g0_2.h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults);
    }

    public static final void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed) {
        g0_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed);
    }

    public static final void Card(Modifier modifier, Shape shape, Object colors, CardElevation elevation, BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        g0_2.d(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static final ColorsImpl cardColors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        return g0_2.i(containerColor, contentColor, composer, changed, defaults);
    }
}
