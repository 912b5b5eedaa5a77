// Renamed library name: androidx.compose.ui.geometry.Offset (getX/getY of a packed Offset; the inline-class members are not
// callable from Java, so this hands on to androidx.compose.ui.util.InlineClassHelperKt).
package app.shapes;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class FloatHelpers {
    private FloatHelpers() {
    }

    public static float getX(long value) {
        return InlineClassHelperKt.unpackFloat1(value);
    }

    public static float getY(long value) {
        return InlineClassHelperKt.unpackFloat2(value);
    }
}
