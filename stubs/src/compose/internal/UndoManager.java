// Stand-in for Compose's internal UndoManager (foundation.text): the flag that makes the next change its own snapshot.
package compose.internal;

public final class UndoManager {
    public boolean forceNextSnapshot;
}
