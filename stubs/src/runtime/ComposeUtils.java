// Renamed library name: androidx.compose.runtime.Updater (set(composer, setter, value)).
package runtime;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        bridge.NodeSetter.set(composer, setter, value);
    }
}
