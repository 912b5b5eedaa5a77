// Renamed library name: androidx.compose.foundation.IndicationNodeFactory.
package semantics;

public interface IndicationNodeFactory extends androidx.compose.foundation.IndicationNodeFactory {
}
