package app.semantics;

import java.util.LinkedHashMap;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfo;
import app.nodes.ActionEntry;
import app.nodes.NodeActionKeys;
import app.nodes.NodeSnapshot;
import app.nodes.PropertyKey;

public abstract class PageActionsKt {
    /**
     * Adds page up, down, left and right actions in that order, each only when its entry exists in
     * the node's config. The action uses the entry's label. Nothing is added unless isActionable
     * passes.
     */
    public static final void addPageActions(NodeInfo nodeInfo, NodeSnapshot node) {
        if (PremiumUtils.isActionable(node)) {
            PropertyKey propertyKey = NodeActionKeys.pageUp;
            LinkedHashMap linkedHashMap = node.config.entries;
            Object obj = linkedHashMap.get(propertyKey);
            Object obj2 = obj;
            if (obj == null) {
                obj2 = null;
            }
            ActionEntry pageUp = (ActionEntry) obj2;
            if (pageUp != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            Object obj3 = linkedHashMap.get(NodeActionKeys.pageDown);
            Object obj4 = obj3;
            if (obj3 == null) {
                obj4 = null;
            }
            ActionEntry pageDown = (ActionEntry) obj4;
            if (pageDown != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            Object obj5 = linkedHashMap.get(NodeActionKeys.pageLeft);
            Object obj6 = obj5;
            if (obj5 == null) {
                obj6 = null;
            }
            ActionEntry pageLeft = (ActionEntry) obj6;
            if (pageLeft != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            Object obj7 = linkedHashMap.get(NodeActionKeys.pageRight);
            Object obj8 = obj7;
            if (obj7 == null) {
                obj8 = null;
            }
            ActionEntry pageRight = (ActionEntry) obj8;
            if (pageRight != null) {
                nodeInfo.addAction(new NodeAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }
}
