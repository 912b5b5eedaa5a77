// Renamed library name: androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat, with
// R8's constructor (action, id, label, command); a null action makes a new one from the id and label.
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public class NodeAction extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public NodeAction(Object action, int id, CharSequence label, AccessibilityViewCommand command) {
        super(id, label, command);
    }
}
