// Renamed library name: androidx.compose.runtime.Composer.Companion; Empty = Composer.Empty (the same object as H.l_2.a).
package H;

public final class ComposeRuntime {
    public static final Object Empty = l_2.a;

    private ComposeRuntime() {
    }
}
