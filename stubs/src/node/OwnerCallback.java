// Renamed library name: an R8-merged Kotlin lambda (Function0) whose body is chosen by kind. Kind 4 is the click of a
// toggleable node (ToggleSwitchNode): onValueChange(!value) with the node's current fields.
package node;

import app.settings.ToggleSwitchNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ToggleSwitchNode node = (ToggleSwitchNode) target;
            node.callback.invoke(!node.enabled);
        }
        return Unit.INSTANCE;
    }
}
