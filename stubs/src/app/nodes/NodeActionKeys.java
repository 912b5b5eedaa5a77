// Renamed library name: androidx.compose.ui.semantics.SemanticsActions (the keys the accessibility delegate reads).
package app.nodes;

import androidx.compose.ui.semantics.SemanticsActions;

public final class NodeActionKeys {
    public static final PropertyKey pageUp = new PropertyKey(SemanticsActions.INSTANCE.getPageUp());
    public static final PropertyKey pageDown = new PropertyKey(SemanticsActions.INSTANCE.getPageDown());
    public static final PropertyKey pageLeft = new PropertyKey(SemanticsActions.INSTANCE.getPageLeft());
    public static final PropertyKey pageRight = new PropertyKey(SemanticsActions.INSTANCE.getPageRight());
    public static final PropertyKey setProgress = new PropertyKey(SemanticsActions.INSTANCE.getSetProgress());

    private NodeActionKeys() {
    }
}
