// Renamed library name: androidx.compose.foundation.layout.Arrangement (Top, Start, SpaceBetween).
package r;

import bridge.ArrangementImpl;

public final class Arrangements {
    public static final ArrangementImpl Top = ArrangementImpl.TOP;
    public static final ArrangementImpl Start = ArrangementImpl.START;
    public static final ArrangementImpl SpaceBetween = ArrangementImpl.SPACE_BETWEEN;

    private Arrangements() {
    }
}
