// Renamed library name: androidx.compose.ui.geometry.Rect (holds the real Rect); empty is Rect.Zero.
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class ViewBounds implements bridge.ComposeBridge.Real {
    public static final ViewBounds empty = new ViewBounds(Rect.Companion.getZero());
    public final Rect rect;

    public ViewBounds(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Object real() {
        return rect;
    }
}
