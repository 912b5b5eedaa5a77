// Renamed library name: androidx.compose.ui.modifier.ModifierLocalReadScope (read through this project's keys).
package app.modifier;

public interface ModifierLocalReader {
    Object getModifierLocal(ModifierLocalKey key);
}
