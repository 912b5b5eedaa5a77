// Renamed library name: androidx.compose.ui.Modifier (T.o_2); every modifier the bridge hands out is a
// bridge.ModifierImpl, which stands for all the modifier names.
package T;

public interface o_2 extends androidx.compose.ui.Modifier {
}
