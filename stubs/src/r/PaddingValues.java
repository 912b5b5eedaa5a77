// Renamed library name: androidx.compose.foundation.layout.PaddingValues (r.PaddingValues); the object is an r.J_2.
package r;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
