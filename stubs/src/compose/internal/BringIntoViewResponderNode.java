// Stand-in for Compose's internal BringIntoViewResponderNode: its TraverseKey (the key responder nodes are found by,
// compared by identity) and its parentRect lambda (the child's rect in the node's bounds, as the node's scroller reports
// it to the parent: calculateRectForParent; null while the rect is unknown).
package compose.internal;

import androidx.compose.ui.geometry.Rect;
import app.relocation.RelocationNode;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewResponderNode {
    private BringIntoViewResponderNode() {
    }

    public static final class TraverseKey {
    }

    public static final class ParentRect implements Function0<Rect> {
        public final RelocationNode node;
        public final NodeCoordinator coordinates;
        public final Function0 boundsProvider;

        public ParentRect(RelocationNode node, NodeCoordinator coordinates, Function0 boundsProvider) {
            this.node = node;
            this.coordinates = coordinates;
            this.boundsProvider = boundsProvider;
        }

        @Override
        public Rect invoke() {
            Rect rect = RelocationNode.computeLocalRect(node, coordinates, boundsProvider);
            return rect == null ? null : node.scroller.calculateRectForParent(rect);
        }
    }
}
