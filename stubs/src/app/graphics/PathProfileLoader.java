// Renamed library name: androidx.compose.ui.graphics.Outline.Generic.
package app.graphics;

public final class PathProfileLoader extends ProfileLoader {
    public final PathShape path;

    public PathProfileLoader(PathShape path) {
        this.path = path;
    }
}
