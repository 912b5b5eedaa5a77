/*
 * Adds the platform set-progress accessibility action to a node when its semantics config offers
 * one.
 */
package app.semantics;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import compose.internal.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import compose.internal.SemanticsNode;

public abstract class ProgressActionsKt {
    /**
     * Adds a set-progress action only for nodes that are enabled and that have a setProgress
     * entry. The entry's label becomes the action label.
     */
    public static final void addProgressAction(AccessibilityNodeInfoCompat nodeInfo, SemanticsNode node) {
        // The enabled check comes first, so the config is not read for disabled nodes.
        if (AndroidComposeViewAccessibilityDelegateCompat_androidKt.enabled(node)) {
            SemanticsPropertyKey propertyKey = SemanticsActions.INSTANCE.getSetProgress();
            // A missing entry gives null from the props map, and then nothing is added.
            AccessibilityAction setProgress = (AccessibilityAction) node.config.props.get(propertyKey);
            if (setProgress != null) {
                // Uses the platform set-progress id, and the label may be null.
                nodeInfo.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionSetProgress, setProgress.getLabel()));
            }
        }
    }
}
