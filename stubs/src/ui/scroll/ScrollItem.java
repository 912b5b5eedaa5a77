// Renamed library name: androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (node, depth as body, viewport
// bounds in the window as size, coordinates).
package ui.scroll;

import androidx.compose.ui.semantics.SemanticsNode;
import geometry.IntRect;
import node.LayoutCoordinates;

public final class ScrollItem {
    public final SemanticsNode scrollNode;
    public final int body;
    public final IntRect size;
    public final LayoutCoordinates coordinates;

    public ScrollItem(SemanticsNode scrollNode, int body, IntRect size, LayoutCoordinates coordinates) {
        this.scrollNode = scrollNode;
        this.body = body;
        this.size = size;
        this.coordinates = coordinates;
    }
}
