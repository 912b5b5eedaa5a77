// Renamed library name: androidx.compose.ui.platform.SoftwareKeyboardController.
package app.semantics;

public interface M0_2 {
}
