// Renamed library name: androidx.compose.ui.geometry.Offset (getX/getY of a packed Offset).
package geometry;

public final class OffsetHelpers {
    private OffsetHelpers() {
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
