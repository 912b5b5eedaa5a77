// Renamed library name: androidx.compose.foundation.layout.PaddingValues (layout.PaddingValues); the object is an r.J_2.
package layout;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
