// Renamed library name: androidx.compose.foundation.layout.PaddingValues (r.I_2); the object is an r.J_2.
package r;

public interface I_2 extends androidx.compose.foundation.layout.PaddingValues {
}
