// Renamed library name: androidx.compose.ui.Modifier (T.Modifier); every modifier the bridge hands out is a
// bridge.ModifierImpl, which stands for all the modifier names.
package T;

public interface Modifier extends androidx.compose.ui.Modifier {
}
