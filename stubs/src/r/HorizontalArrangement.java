// Renamed library name: androidx.compose.foundation.layout.Arrangement.Horizontal (r.HorizontalArrangement); the object is a
// bridge.ArrangementImpl.
package r;

public interface HorizontalArrangement {
}
