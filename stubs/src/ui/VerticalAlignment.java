// Renamed library name: androidx.compose.ui.Alignment.Vertical (ui.VerticalAlignment); the object is a ui.Alignment.
package ui;

public interface VerticalAlignment {
}
