package app.semantics;

import java.util.LinkedHashMap;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import compose.internal.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import compose.internal.SemanticsNode;

public abstract class PageActionsKt {
    /**
     * Adds page up, down, left and right actions in that order, each only when its entry exists in
     * the node's config. The action uses the entry's label. Nothing is added unless the node is
     * enabled.
     */
    public static final void addPageActions(AccessibilityNodeInfoCompat nodeInfo, SemanticsNode node) {
        if (AndroidComposeViewAccessibilityDelegateCompat_androidKt.enabled(node)) {
            SemanticsPropertyKey propertyKey = SemanticsActions.INSTANCE.getPageUp();
            LinkedHashMap linkedHashMap = node.config.props;
            Object obj = linkedHashMap.get(propertyKey);
            Object obj2 = obj;
            if (obj == null) {
                obj2 = null;
            }
            AccessibilityAction pageUp = (AccessibilityAction) obj2;
            if (pageUp != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.getLabel()));
            }
            Object obj3 = linkedHashMap.get(SemanticsActions.INSTANCE.getPageDown());
            Object obj4 = obj3;
            if (obj3 == null) {
                obj4 = null;
            }
            AccessibilityAction pageDown = (AccessibilityAction) obj4;
            if (pageDown != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.getLabel()));
            }
            Object obj5 = linkedHashMap.get(SemanticsActions.INSTANCE.getPageLeft());
            Object obj6 = obj5;
            if (obj5 == null) {
                obj6 = null;
            }
            AccessibilityAction pageLeft = (AccessibilityAction) obj6;
            if (pageLeft != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.getLabel()));
            }
            Object obj7 = linkedHashMap.get(SemanticsActions.INSTANCE.getPageRight());
            Object obj8 = obj7;
            if (obj7 == null) {
                obj8 = null;
            }
            AccessibilityAction pageRight = (AccessibilityAction) obj8;
            if (pageRight != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.getLabel()));
            }
        }
    }
}
