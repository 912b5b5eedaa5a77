// Renamed library name: androidx.compose.ui.graphics.Outline.Rectangle.
package app.graphics;

import app.shapes.ViewBounds;

public final class ProfileLoaderImpl extends ProfileLoader {
    public final ViewBounds bounds;

    public ProfileLoaderImpl(ViewBounds bounds) {
        this.bounds = bounds;
    }
}
