// Renamed library name: an R8-merged class (app.util.AppHelpers); its Compose member: collectAsStateWithLifecycle
// (lifecycle-runtime-compose; R8 dropped its changed and default arguments).
package app.util;

import androidx.compose.runtime.Composer;

public class AppHelpers {
    // Compose members

    public static bridge.StateImpl collectAsStateWithLifecycle(Object flow, Composer composer) {
        return bridge.Foundation.collectAsStateWithLifecycle(flow, composer, 0);
    }
}
