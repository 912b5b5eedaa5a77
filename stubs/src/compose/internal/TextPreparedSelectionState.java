// Stand-in for Compose's internal TextPreparedSelectionState (foundation.text.selection): the cached position.
package compose.internal;

public final class TextPreparedSelectionState {
    public Float cachedX;
}
