// Renamed library name: androidx.compose.ui.graphics.drawscope.DrawContext (passed through only).
package pointer;

public interface DrawContext {
}
