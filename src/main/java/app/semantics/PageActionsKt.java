/*
 * Adds the four page-scrolling accessibility actions to a node's accessibility info, taking each
 * action from the node's semantics config.
 */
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
        // A disabled node gets no page actions, even when it has entries for them.
        if (AndroidComposeViewAccessibilityDelegateCompat_androidKt.enabled(node)) {
            SemanticsPropertyKey propertyKey = SemanticsActions.INSTANCE.getPageUp();
            // The map is read by key, and a missing key yields null, so that action is skipped.
            LinkedHashMap props = node.config.props;
            AccessibilityAction pageUp = (AccessibilityAction) props.get(propertyKey);
            if (pageUp != null) {
                // The platform page-up id is paired with the semantics label, which may be null,
                // so the action can appear without a label.
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.getLabel()));
            }
            // Each lookup is independent, so a node with only page-down and page-right entries
            // gets exactly those two actions.
            AccessibilityAction pageDown = (AccessibilityAction) props.get(SemanticsActions.INSTANCE.getPageDown());
            if (pageDown != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.getLabel()));
            }
            AccessibilityAction pageLeft = (AccessibilityAction) props.get(SemanticsActions.INSTANCE.getPageLeft());
            if (pageLeft != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.getLabel()));
            }
            AccessibilityAction pageRight = (AccessibilityAction) props.get(SemanticsActions.INSTANCE.getPageRight());
            if (pageRight != null) {
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.getLabel()));
            }
        }
    }
}
