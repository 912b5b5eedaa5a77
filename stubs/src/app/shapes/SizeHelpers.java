// Renamed library name: androidx.compose.ui.geometry.Size (getWidth/getHeight of a packed Size; the inline-class
// members are not callable from Java).
package app.shapes;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class SizeHelpers {
    private SizeHelpers() {
    }

    public static float getWidth(long size) {
        return InlineClassHelperKt.unpackFloat1(size);
    }

    public static float getHeight(long size) {
        return InlineClassHelperKt.unpackFloat2(size);
    }
}
