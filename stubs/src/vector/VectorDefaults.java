// Renamed library name: androidx.compose.ui.graphics.vector.VectorKt (DEFAULT_FILL_TYPE = DefaultFillType,
// PathFillType.NonZero, whose value is 0).
package vector;

public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
