// Renamed library name: androidx.compose.foundation.layout.Arrangement.spacedBy(space) (layout.SpacedBy, new SpacedBy(dp)).
package layout;

public final class SpacedBy extends bridge.ArrangementImpl {
    public SpacedBy(float space) {
        super(space);
    }
}
