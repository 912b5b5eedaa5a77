// Renamed library name: androidx.compose.runtime.Composer.Companion; a = Composer.Empty, the one empty-slot sentinel
// (the same object as H.ComposeRuntime.Empty and runtime.ComposeRuntime.EMPTY/Empty).
package H;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
