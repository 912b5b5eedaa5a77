// Renamed library name: androidx.compose.ui.node.BackwardsCompatNode (internal in Compose): the node of an old-style
// modifier element, with the modifier-local keys it has read.
package node;

import androidx.compose.ui.Modifier;
import app.modifier.ModifierLocalConsumer;
import java.util.HashSet;
import ui.ModifierNode;

public class CompatNode extends ModifierNode implements ModifierLocalConsumer {
    public Modifier.Element element;
    public final HashSet readKeys = new HashSet();

    public CompatNode(Modifier.Element element) {
        this.element = element;
    }
}
