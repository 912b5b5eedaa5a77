// Stand-in for Compose's internal LayoutNode: owner is the view that hosts it.
package compose.internal;

import android.view.View;

public class LayoutNode {
    public final View owner;

    public LayoutNode(View owner) {
        this.owner = owner;
    }
}
