// Renamed library name: androidx.compose.ui.graphics.AndroidPath (internalPath is a getter there): a Path over an
// android.graphics.Path.
package app.graphics;

public class AndroidPath implements PathShape {
    public final android.graphics.Path internalPath;

    public AndroidPath(android.graphics.Path internalPath) {
        this.internalPath = internalPath;
    }

    public void reset() {
        internalPath.reset();
    }
}
