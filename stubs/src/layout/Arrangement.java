// Renamed library name: androidx.compose.foundation.layout.Arrangement (start, top, spaceAround).
package layout;

import bridge.ArrangementImpl;

public final class Arrangement {
    public static final ArrangementImpl start = ArrangementImpl.START;
    public static final ArrangementImpl top = ArrangementImpl.TOP;
    public static final ArrangementImpl spaceAround = ArrangementImpl.SPACE_AROUND;

    private Arrangement() {
    }
}
