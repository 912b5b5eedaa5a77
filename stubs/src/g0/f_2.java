// Renamed library name: androidx.compose.ui.graphics.vector.ImageVector; holds the real ImageVector, whose equality
// and hash it hands on.
package g0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 implements bridge.ComposeBridge.Real {
    public final ImageVector imageVector;

    public f_2(ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    @Override
    public Object real() {
        return imageVector;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && imageVector.equals(((f_2) other).imageVector);
    }

    @Override
    public int hashCode() {
        return imageVector.hashCode();
    }

    @Override
    public String toString() {
        return imageVector.toString();
    }
}
