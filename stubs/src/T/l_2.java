// Renamed library name: androidx.compose.ui.Modifier.Companion (a), itself a modifier.
package T;

public final class l_2 extends bridge.ModifierImpl {
    public static final l_2 a = new l_2();

    private l_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
