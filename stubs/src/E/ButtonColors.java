// Renamed library name: androidx.compose.material3.ButtonColors (E.ButtonColors); the object is a bridge.ColorsImpl.
package E;

public interface ButtonColors {
}
