// Renamed library name: androidx.compose.foundation.layout.Arrangement.Horizontal (layout.Horizontal); the object is a
// bridge.ArrangementImpl.
package layout;

public interface Horizontal {
}
