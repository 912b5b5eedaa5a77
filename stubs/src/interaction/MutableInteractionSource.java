// Renamed library name: androidx.compose.foundation.interaction.MutableInteractionSource.
package interaction;

public interface MutableInteractionSource extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
