// Stand-in for Compose's internal Owner (AndroidComposeView): the listeners it runs when the current changes have been
// applied (registerOnEndApplyChangesListener adds one unless it is there).
package compose.internal;

import androidx.compose.runtime.collection.MutableVector;

public class Owner {
    public final MutableVector endApplyChangesListeners = new MutableVector(new Object[16], 0);
}
