// Renamed library name: androidx.lifecycle.compose.FlowExtKt (hands on to it); the app and Compose members are added elsewhere.
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

public abstract class AppHelpers {
    /** collectAsStateWithLifecycle with its defaults (owner, minimum state and context: bits 1 to 3 of the default mask). */
    public static State collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 14);
    }
}
