// Renamed library name: androidx.compose.ui.Alignment.Vertical (T.VerticalAlignment); the object is a ui.Alignment.
package T;

public interface VerticalAlignment {
}
