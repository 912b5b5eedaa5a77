// Renamed library name: androidx.compose.foundation.layout.Arrangement (top, start, end).
package layout;

import bridge.ArrangementImpl;

public final class Arrangements {
    public static final ArrangementImpl top = ArrangementImpl.TOP;
    public static final ArrangementImpl start = ArrangementImpl.START;
    public static final ArrangementImpl end = ArrangementImpl.END;

    private Arrangements() {
    }
}
