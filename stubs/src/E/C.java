// Renamed library name: androidx.compose.material3.CardColors (E.C); the object is a bridge.ColorsImpl.
package E;

public interface C {
}
