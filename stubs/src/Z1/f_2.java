// Renamed library name: an R8-merged class of Compose calls (Z1.f_2): L = stringResource, a = BorderStroke,
// b = BackHandler, d = a Boolean state's value, f = LazyColumn; hands on to them. N is Kotlin's error(message). R8
// merged one app composable in here as well: c = app.refresh.RefreshScreen (its restart lambda is ModeAction's kind 0).
package Z1;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    // Compose members

    public static String L(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return bridge.Foundation.border(width, color);
    }

    /** BackHandler(enabled, onBack); R8 dropped the default mask. */
    public static void b(boolean enabled, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** RefreshScreen(onRefresh), the signed-out screen. */
    public static void c(kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh, Composer composer, int changed) {
        app.refresh.RefreshScreenKt.RefreshScreen(onRefresh, composer, changed);
    }

    public static boolean d(Object state) {
        return (Boolean) ((androidx.compose.runtime.State<?>) state).getValue();
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void f(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        bridge.Foundation.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void N(String message) {
        throw new IllegalStateException(message);
    }
}
