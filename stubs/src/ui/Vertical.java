// Renamed library name: androidx.compose.ui.Alignment.Vertical (ui.Vertical); the object is a ui.Alignment.
package ui;

public interface Vertical {
}
