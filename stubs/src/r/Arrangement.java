// Renamed library name: androidx.compose.foundation.layout.Arrangement (d, a Column's vertical arrangement in the
// login form; read as Center).
package r;

public final class Arrangement {
    public static final bridge.ArrangementImpl d = bridge.ArrangementImpl.CENTER;

    private Arrangement() {
    }
}
