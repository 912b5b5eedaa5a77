package app.semantics;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfo;
import app.nodes.ActionEntry;
import app.nodes.NodeActionKeys;
import app.nodes.NodeSnapshot;
import app.nodes.PropertyKey;

public abstract class ProgressActionsKt {
    /**
     * Adds a set-progress action only for nodes that pass isActionable and that have a setProgress
     * entry. The entry's label becomes the action label.
     */
    public static final void addProgressAction(NodeInfo nodeInfo, NodeSnapshot node) {
        if (PremiumUtils.isActionable(node)) {
            PropertyKey propertyKey = NodeActionKeys.setProgress;
            Object obj = node.config.entries.get(propertyKey);
            Object obj2 = obj;
            if (obj == null) {
                obj2 = null;
            }
            ActionEntry setProgress = (ActionEntry) obj2;
            if (setProgress != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionSetProgress, setProgress.label, null));
            }
        }
    }
}
