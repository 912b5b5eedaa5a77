// Renamed library name: androidx.compose.foundation.layout.Arrangement.spacedBy(space) (r.SpacedArrangement, new SpacedArrangement(dp)).
package r;

public final class SpacedArrangement extends bridge.ArrangementImpl {
    public SpacedArrangement(float space) {
        super(space);
    }
}
