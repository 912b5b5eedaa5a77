// Renamed library name: androidx.compose.foundation.layout.Arrangement.spacedBy(space) (r.g_2, new g_2(dp)).
package r;

public final class g_2 extends bridge.ArrangementImpl {
    public g_2(float space) {
        super(space);
    }
}
