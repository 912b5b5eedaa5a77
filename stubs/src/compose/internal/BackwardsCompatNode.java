// Stand-in for Compose's internal BackwardsCompatNode: the node of an old-style modifier element, with the
// modifier-local keys it has read.
package compose.internal;

import app.modifier.ModifierLocalConsumer;
import java.util.HashSet;

public class BackwardsCompatNode extends Modifier.Node implements ModifierLocalConsumer {
    public androidx.compose.ui.Modifier.Element element;
    public final HashSet readValues = new HashSet();

    public BackwardsCompatNode(androidx.compose.ui.Modifier.Element element) {
        this.element = element;
    }
}
