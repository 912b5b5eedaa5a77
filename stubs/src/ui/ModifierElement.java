// Renamed library name: androidx.compose.ui.Modifier.Element.
package ui;

import androidx.compose.ui.Modifier;

public interface ModifierElement extends Modifier.Element {
}
