// Renamed library name: androidx.compose.ui.Alignment.Vertical (T.f_2); the object is a ui.Alignment.
package T;

public interface f_2 {
}
