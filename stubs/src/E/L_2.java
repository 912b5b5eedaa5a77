// Renamed library name: androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme; consumed it reads as
// E.ColorScheme).
package E;

public final class L_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> a = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    private L_2() {
    }
}
