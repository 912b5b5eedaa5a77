// Renamed library name: androidx.compose.ui.layout.LayoutCoordinates; holds the real coordinates (boundsOf =
// localBoundingBoxOf).
package node;

import bounds.ViewBounds;

public final class LayoutCoordinates implements bridge.ComposeBridge.Real {
    public final androidx.compose.ui.layout.LayoutCoordinates coordinates;

    public LayoutCoordinates(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public ViewBounds boundsOf(LayoutCoordinates child, boolean clipBounds) {
        return new ViewBounds(coordinates.localBoundingBoxOf(child.coordinates, clipBounds));
    }

    @Override
    public Object real() {
        return coordinates;
    }
}
