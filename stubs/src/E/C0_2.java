// Renamed library name: BringIntoViewResponderNode's parentRect lambda: the child's rect in the node's bounds, as the
// node's scroller reports it to the parent (calculateRectForParent); null while the rect is unknown.
package E;

import app.relocation.RelocationNode;
import s0.b0_2;

public final class C0_2 implements Q1.a_2 {
    public final RelocationNode node;
    public final b0_2 coordinates;
    public final Q1.a_2 localRect;

    public C0_2(RelocationNode node, b0_2 coordinates, Q1.a_2 localRect) {
        this.node = node;
        this.coordinates = coordinates;
        this.localRect = localRect;
    }

    @Override
    public Object a() {
        Z.d_2 rect = RelocationNode.computeLocalRect(node, coordinates, localRect);
        return rect == null ? null : node.requests.calculateRectForParent(rect);
    }
}
