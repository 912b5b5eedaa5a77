// Renamed library name: androidx.compose.ui.graphics.Outline.Rounded.
package app.graphics;

import app.shapes.RoundRectangle;

public final class RoundedProfileLoader extends ProfileLoader {
    public final RoundRectangle roundRect;

    public RoundedProfileLoader(RoundRectangle roundRect) {
        this.roundRect = roundRect;
    }
}
