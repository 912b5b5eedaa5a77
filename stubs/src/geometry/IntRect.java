// Renamed library name: androidx.compose.ui.unit.IntRect (its edges as fields); holds the real IntRect.
package geometry;

public final class IntRect implements bridge.ComposeBridge.Real {
    public final androidx.compose.ui.unit.IntRect rect;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(androidx.compose.ui.unit.IntRect rect) {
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
