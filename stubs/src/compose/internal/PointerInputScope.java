// Stand-in for Compose's PointerInputScope as the text field's cursor handle uses it (Compose's members take value
// classes, so Java cannot fake it): the two gesture detectors it runs, detectDownAndDragGesturesWithObserver and
// detectTapGestures (here given the selection manager its tap shows the toolbar of).
package compose.internal;

import kotlin.coroutines.Continuation;

public interface PointerInputScope {
    Object detectDownAndDragGesturesWithObserver(TextDragObserver observer, Continuation continuation);

    Object detectTapGestures(TextFieldSelectionManager manager, Continuation continuation);
}
