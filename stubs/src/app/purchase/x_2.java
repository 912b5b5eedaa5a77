// Renamed library name: a suspend lambda of the text field's input session (launched by StateSyncCoroutine): the owner's
// syncEditor job for the editor (its body is SyncJob's).
package app.purchase;

import kotlin.coroutines.Continuation;

public final class x_2 extends SyncJob {
    public final Y_2 editor;

    public x_2(m0.C owner, Y_2 editor, Continuation completion) {
        super(owner, completion);
        this.editor = editor;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new x_2(owner, editor, completion);
    }

    @Override
    Object sync() {
        return owner.syncEditor(editor, this);
    }
}
