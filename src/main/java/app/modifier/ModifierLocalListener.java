package app.modifier;

import ui.ModifierElement;

/**
 * Elements of this type are what collectMatchingNodes gathers for the keys they read.
 */
public interface ModifierLocalListener extends ModifierElement {
    void onChange(ModifierLocalReader getter);
}
