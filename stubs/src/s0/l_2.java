// Renamed library name: androidx.compose.ui.node.LayoutNode (internal in Compose): here only its owner, the host view.
package s0;

import android.view.View;

public class l_2 {
    public final View owner;

    public l_2(View owner) {
        this.owner = owner;
    }
}
