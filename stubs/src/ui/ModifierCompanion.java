// Renamed library name: androidx.compose.ui.Modifier.Companion (INSTANCE, companion), itself a modifier.
package ui;

public final class ModifierCompanion extends bridge.ModifierImpl {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion companion = INSTANCE;

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
