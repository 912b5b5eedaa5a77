// Renamed library name: the input method session of a text field (ComposeInputMethodManager's owner): it keeps the
// field's state and its selection manager in step with the input method, each in its own job.
package m0;

import kotlin.coroutines.Continuation;

public interface C {
    Object syncEditor(app.purchase.Y_2 editor, Continuation continuation);

    Object syncToolbar(B.Z_2 toolbar, Continuation continuation);
}
