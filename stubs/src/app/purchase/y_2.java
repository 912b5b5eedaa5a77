// Renamed library name: a suspend lambda of the text field's input session (launched by StateSyncCoroutine): the owner's
// syncToolbar job for the toolbar (its body is SyncJob's).
package app.purchase;

import kotlin.coroutines.Continuation;

public final class y_2 extends SyncJob {
    public final B.Z_2 toolbar;

    public y_2(m0.C owner, B.Z_2 toolbar, Continuation completion) {
        super(owner, completion);
        this.toolbar = toolbar;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new y_2(owner, toolbar, completion);
    }

    @Override
    Object sync() {
        return owner.syncToolbar(toolbar, this);
    }
}
