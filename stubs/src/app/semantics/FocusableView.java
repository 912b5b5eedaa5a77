// Renamed library name: androidx.compose.ui.node.Owner (AndroidComposeView), the callbacks it runs when the current
// changes have been applied.
package app.semantics;

import vector.ObjectVector;

public class FocusableView {
    public final ObjectVector pendingCallbacks = new ObjectVector(new Object[16]);
}
