// Stand-in for Compose's internal SuspendingPointerInputModifierNodeImpl: its keys and pointer input handler. No pointer
// events reach it off a device, so its handler never starts: a cancel has nothing to stop and an event does nothing.
package compose.internal;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.jvm.functions.Function2;

public class SuspendingPointerInputModifierNodeImpl extends Modifier.Node implements PointerInputModifierNode {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Function2 pointerInputHandler;

    public SuspendingPointerInputModifierNodeImpl(Object key1, Object key2, Object[] keys, Function2 pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
    }

    @Override
    public void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
    }

    @Override
    public void onCancelPointerInput() {
    }
}
