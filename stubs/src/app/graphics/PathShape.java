// Renamed library name: androidx.compose.ui.graphics.Path; addRoundRect is Path.addRoundRect with its default direction.
package app.graphics;

import app.shapes.CornerValue;
import app.shapes.RoundRectangle;
import android.graphics.RectF;

public interface PathShape {
    static void addRoundRect(PathShape path, RoundRectangle rect) {
        float[] radii = {
            CornerValue.getX(rect.topLeftRadius), CornerValue.getY(rect.topLeftRadius),
            CornerValue.getX(rect.topRightRadius), CornerValue.getY(rect.topRightRadius),
            CornerValue.getX(rect.bottomRightRadius), CornerValue.getY(rect.bottomRightRadius),
            CornerValue.getX(rect.bottomLeftRadius), CornerValue.getY(rect.bottomLeftRadius)};
        ((AndroidPath) path).internalPath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii,
            android.graphics.Path.Direction.CCW);
    }
}
