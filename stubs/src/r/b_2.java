// Renamed library name: androidx.compose.foundation.layout.Arrangement.Horizontal (r.b_2); the object is a
// bridge.ArrangementImpl.
package r;

public interface b_2 {
}
