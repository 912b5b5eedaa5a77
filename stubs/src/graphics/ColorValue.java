// Renamed library name: an R8-merged graphics class (graphics.ColorValue); its Compose members: of and fromArgb =
// Color(Long) (packed as long), newPath() = Path(), toRect = IntRect.toAndroidRect().
package graphics;

public final class ColorValue {
    private ColorValue() {
    }

    // Compose members

    public static long of(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static PathHolder newPath() {
        return new PathHolder(androidx.compose.ui.graphics.AndroidPath_androidKt.Path());
    }

    /** IntRect.toAndroidRect() (androidx.compose.ui.graphics.RectHelper_androidKt). */
    public static android.graphics.Rect toRect(geometry.IntRect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(rect.rect);
    }
}
