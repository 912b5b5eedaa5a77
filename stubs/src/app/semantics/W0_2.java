// Renamed library name: androidx.compose.ui.platform.WindowInfo.
package app.semantics;

public interface W0_2 {
}
