// Stand-in machinery for the renamed Compose names: the R8-merged factory lambdas of foundation's window-insets
// paddings (r.Z_2, layout.ComposedModifierFactory; new X(3, which): arity 3, a Modifier.composed factory).
// which: 0 = statusBarsPadding, 1 = navigationBarsPadding, 2 = imePadding (read from where the code uses them: the
// bottom bar takes 1, the full-screen login form 2 then 0).
package bridge;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public class InsetsPadding implements Function3<Modifier, Object, Object, Modifier> {
    public final int which;

    public InsetsPadding(int arity, int which) {
        this.which = which;
    }

    @Override
    public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        switch (which) {
            case 0:
                return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
            case 1:
                return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
            default:
                return WindowInsetsPadding_androidKt.imePadding(modifier);
        }
    }
}
