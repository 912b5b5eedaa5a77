// Renamed library name: R8-merged runtime top-level functions: Q = Updater.set, T = updateChangedFlags,
// J = mutableStateOf(value, policy), a = CompositionLocalProvider(value, content).
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import bridge.ComposeBridge;
import bridge.StateImpl;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void Q(Composer composer, Object setter, Object value) {
        bridge.NodeSetter.set(composer, setter, value);
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings("unchecked")
    public static StateImpl J(Object value, SnapshotMutationPolicy policy) {
        return new StateImpl(SnapshotStateKt.mutableStateOf(value, policy));
    }

    @SuppressWarnings("unchecked")
    public static void a(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) ComposeBridge.content(content), composer, changed);
    }
}
