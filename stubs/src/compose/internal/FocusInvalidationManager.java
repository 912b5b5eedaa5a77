// Stand-in for Compose's internal FocusInvalidationManager (ui.focus): its pending node sets and
// invalidateOwnerFocusState.
package compose.internal;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function0;

/**
 * Holds four node sets and the owner callback but, unlike Compose's class, has no scheduling
 * methods to fill them.
 */
public final class FocusInvalidationManager {
    public final MutableScatterSet focusTargetNodes = new MutableScatterSet();
    public final MutableScatterSet focusEventNodes = new MutableScatterSet();
    public final MutableScatterSet focusPropertiesNodes = new MutableScatterSet();
    public final MutableScatterSet focusTargetsWithInvalidatedFocusEvents = new MutableScatterSet();
    public final Function0 invalidateOwnerFocusState;

    public FocusInvalidationManager(Function0 invalidateOwnerFocusState) {
        this.invalidateOwnerFocusState = invalidateOwnerFocusState;
    }
}
