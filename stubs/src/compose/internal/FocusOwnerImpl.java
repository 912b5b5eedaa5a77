// Stand-in for Compose's internal FocusOwnerImpl (ui.focus): its root focus target and onClearFocusForOwner.
package compose.internal;

import kotlin.jvm.functions.Function0;

public final class FocusOwnerImpl {
    public final FocusTargetNode rootFocusNode;
    public final Function0 onClearFocusForOwner;

    public FocusOwnerImpl(FocusTargetNode rootFocusNode, Function0 onClearFocusForOwner) {
        this.rootFocusNode = rootFocusNode;
        this.onClearFocusForOwner = onClearFocusForOwner;
    }
}
