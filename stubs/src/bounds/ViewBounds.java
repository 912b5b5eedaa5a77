// Renamed library name: androidx.compose.ui.geometry.Rect (its edges as fields); holds the real Rect.
package bounds;

import androidx.compose.ui.geometry.Rect;

public final class ViewBounds implements bridge.ComposeBridge.Real {
    public final Rect rect;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBounds(Rect rect) {
        this.rect = rect;
        this.left = rect.getLeft();
        this.top = rect.getTop();
        this.right = rect.getRight();
        this.bottom = rect.getBottom();
    }

    @Override
    public Object real() {
        return rect;
    }
}
