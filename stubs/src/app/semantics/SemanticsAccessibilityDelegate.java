// Renamed library name: androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (its fields are
// private in Compose): the host view, the accessibility manager, the two state listeners (they keep the current
// states) and the pending semantics check.
package app.semantics;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class SemanticsAccessibilityDelegate {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public boolean accessibilityEnabled;
    public boolean touchExplorationEnabled;
    public final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener = enabled -> accessibilityEnabled = enabled;
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = enabled -> touchExplorationEnabled = enabled;
    public final Runnable pendingCheck;

    public SemanticsAccessibilityDelegate(View hostView, Runnable pendingCheck) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.pendingCheck = pendingCheck;
    }
}
