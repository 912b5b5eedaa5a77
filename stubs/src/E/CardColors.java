// Renamed library name: androidx.compose.material3.CardColors (E.CardColors); the object is a bridge.ColorsImpl.
package E;

public interface CardColors {
}
