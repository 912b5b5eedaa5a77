// Renamed library name: androidx.compose.ui.Modifier (ui.Modifier); every modifier the bridge hands out is a
// bridge.ModifierImpl, which stands for all the modifier names.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
