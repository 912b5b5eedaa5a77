/*
 * Element type that collectMatchingNodes selects; onChange takes a read scope.
 */
package app.modifier;

import compose.internal.ModifierLocalReadScope;

import androidx.compose.ui.Modifier;

public interface ModifierLocalListener extends Modifier.Element {
    void onChange(ModifierLocalReadScope getter);
}
