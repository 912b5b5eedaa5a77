// Renamed library name: androidx.compose.runtime.SnapshotStateKt (mutableStateOf; the state is a bridge.StateImpl).
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new bridge.StateImpl(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
