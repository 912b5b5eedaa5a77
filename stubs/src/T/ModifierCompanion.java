// Renamed library name: androidx.compose.ui.Modifier.Companion (INSTANCE), itself a modifier.
package T;

public final class ModifierCompanion extends bridge.ModifierImpl {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
