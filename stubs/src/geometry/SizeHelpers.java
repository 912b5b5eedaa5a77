// Renamed library name: androidx.compose.ui.geometry.Size (minDimension of a packed Size).
package geometry;

public final class SizeHelpers {
    private SizeHelpers() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >>> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
