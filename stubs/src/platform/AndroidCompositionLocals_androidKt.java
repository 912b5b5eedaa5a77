// Renamed library name: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under R8's field names
// (a = LocalConfiguration, b = LocalContext), which the real class does not have.
package platform;

import bridge.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal a = new ProvidableLocal(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final ProvidableLocal b = new ProvidableLocal(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    private AndroidCompositionLocals_androidKt() {
    }
}
