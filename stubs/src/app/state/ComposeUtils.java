// Renamed library name: androidx.compose.runtime.PrimitiveSnapshotStateKt (hands on to it).
package app.state;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static FloatState floatStateOf(float value) {
        return new FloatState(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
