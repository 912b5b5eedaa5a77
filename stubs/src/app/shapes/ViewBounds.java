// Renamed library name: androidx.compose.ui.geometry.Rect (its edges as fields).
package app.shapes;

public final class ViewBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
