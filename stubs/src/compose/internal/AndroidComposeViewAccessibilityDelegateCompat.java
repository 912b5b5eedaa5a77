// Stand-in for Compose's internal AndroidComposeViewAccessibilityDelegateCompat (its fields are private there): the
// view, its accessibility manager, the two state listeners it registers while the view is attached (they keep nothing
// here) and the pending semantics check.
package compose.internal;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public class AndroidComposeViewAccessibilityDelegateCompat {
    public final View view;
    public final AccessibilityManager accessibilityManager;
    public final AccessibilityManager.AccessibilityStateChangeListener enabledStateListener = enabled -> { };
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateListener = enabled -> { };
    public final Runnable semanticsChangeChecker;

    public AndroidComposeViewAccessibilityDelegateCompat(View view, Runnable semanticsChangeChecker) {
        this.view = view;
        this.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.semanticsChangeChecker = semanticsChangeChecker;
    }
}
