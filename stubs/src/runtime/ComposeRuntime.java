// Renamed library name: androidx.compose.runtime.Composer.Companion; EMPTY and Empty = Composer.Empty (the same object
// as H.l_2.a).
package runtime;

public final class ComposeRuntime {
    public static final Object EMPTY = H.l_2.a;
    public static final Object Empty = EMPTY;

    private ComposeRuntime() {
    }
}
