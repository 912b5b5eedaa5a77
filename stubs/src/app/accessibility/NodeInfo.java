// Renamed library name: androidx.core.view.accessibility.AccessibilityNodeInfoCompat.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeInfo extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
