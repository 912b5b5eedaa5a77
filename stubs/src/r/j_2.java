// Renamed library name: androidx.compose.foundation.layout.Arrangement as R8 named it (a = Start, c = Top).
package r;

import bridge.ArrangementImpl;

public final class j_2 {
    public static final ArrangementImpl a = ArrangementImpl.START;
    public static final ArrangementImpl c = ArrangementImpl.TOP;

    private j_2() {
    }
}
