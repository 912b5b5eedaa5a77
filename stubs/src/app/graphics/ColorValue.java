// Renamed library name: androidx.compose.ui.graphics.AndroidPath_androidKt (newPath = Path()).
package app.graphics;

public final class ColorValue {
    private ColorValue() {
    }

    public static AndroidPath newPath() {
        return new AndroidPath(new android.graphics.Path());
    }
}
