// Renamed library name: R8-merged runtime singletons; i = SnapshotStateKt.structuralEqualityPolicy().
package H;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class V_2 {
    public static final SnapshotMutationPolicy i = SnapshotStateKt.structuralEqualityPolicy();

    private V_2() {
    }
}
