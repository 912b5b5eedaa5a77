// Renamed library name: androidx.compose.runtime.SnapshotStateKt's default policy (structuralEqualityPolicy).
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EmptyMarker {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private EmptyMarker() {
    }
}
