// Stand-in for Compose's PointerInputModifierNode as this project's nodes implement it (Compose's onPointerEvent
// takes the bounds as an IntSize, a value class, so Java cannot implement it): the bounds come packed.
package compose.internal;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds);

    void onCancelPointerInput();
}
