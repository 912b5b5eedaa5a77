// Stand-in for Compose's graphics Canvas as the outline clip uses it: its clip members (Compose's take ClipOp, a value
// class, so Java can neither call nor implement them); the int is the ClipOp.
package compose.internal;

import androidx.compose.ui.graphics.Path;

public interface Canvas {
    void clipPath(Path path, int clipOp);

    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
