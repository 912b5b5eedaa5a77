// Renamed library name: androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (keys and the pointer
// input handler). No pointer events reach it off a device, so its handler never starts: a reset has nothing to cancel
// and it draws nothing.
package pointer;

import kotlin.jvm.functions.Function2;

public class PointerDelegate extends ui.ModifierNode {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Function2 handler;

    public PointerDelegate(Object key1, Object key2, Object[] keys, Function2 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    public void onReset() {
    }

    public void onDraw(Canvas canvas, DrawContext context, long size) {
    }
}
