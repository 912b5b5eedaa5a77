// Renamed library name: androidx.compose.ui.layout.LayoutCoordinatesKt (rootOf = findRootCoordinates; hands on to it).
package measure;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import node.LayoutCoordinates;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static LayoutCoordinates rootOf(LayoutCoordinates coordinates) {
        return new LayoutCoordinates(LayoutCoordinatesKt.findRootCoordinates(coordinates.coordinates));
    }
}
