// Renamed library name: an R8-merged class under a misleading readable name (symbols.Offset); settingsIcon() =
// Icons.Filled.Settings.
package symbols;

public final class Offset {
    private Offset() {
    }

    public static vector.ImageVector settingsIcon() {
        return new vector.ImageVector(a.a_2.H());
    }
}
