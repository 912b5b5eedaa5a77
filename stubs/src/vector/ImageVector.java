// Renamed library name: androidx.compose.ui.graphics.vector.ImageVector (vector.ImageVector, also icons.TabIcon);
// holds the real ImageVector.
package vector;

public final class ImageVector implements icons.TabIcon, bridge.ComposeBridge.Real {
    public final androidx.compose.ui.graphics.vector.ImageVector imageVector;

    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    @Override
    public Object real() {
        return imageVector;
    }
}
