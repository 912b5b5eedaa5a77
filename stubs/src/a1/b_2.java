// Renamed library name: an R8-merged class (a1.b_2); its Compose members: A = Modifier.verticalScroll(state),
// x = rememberScrollState(), p = KeyEventType equality.
package a1;

import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    // Compose members

    public static bridge.ModifierImpl A(androidx.compose.ui.Modifier modifier, Object state) {
        return bridge.Foundation.verticalScroll(modifier, (androidx.compose.foundation.ScrollState) state);
    }

    public static androidx.compose.foundation.ScrollState x(Composer composer) {
        return bridge.Foundation.scrollState(composer, 0);
    }

    /** KeyEventType.equals: the two packed types are the same. */
    public static boolean p(int first, int second) {
        return first == second;
    }
}
