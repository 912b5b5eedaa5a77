// Renamed library name: androidx.compose.ui.graphics.Canvas (its clip members; the int is the ClipOp).
package app.graphics;

public interface DrawCanvas {
    void clipPath(PathShape path, int clipOp);

    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
