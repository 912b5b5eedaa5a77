// Renamed library name: androidx.compose.ui.graphics.Outline (sealed in Compose; the three kinds extend this).
package app.graphics;

public abstract class ProfileLoader {
}
