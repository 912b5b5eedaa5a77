// Renamed library name: androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags).
package compose;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
