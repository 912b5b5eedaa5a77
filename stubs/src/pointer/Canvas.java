// Renamed library name: androidx.compose.ui.graphics.Canvas (passed through only).
package pointer;

public interface Canvas {
}
