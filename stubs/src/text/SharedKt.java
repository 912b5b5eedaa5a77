// Renamed library name: an R8-merged class (text.SharedKt); its Compose member: border(width, color) = BorderStroke.
package text;

public final class SharedKt {
    private SharedKt() {
    }

    // Compose members

    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return bridge.Foundation.border(width, color);
    }
}
