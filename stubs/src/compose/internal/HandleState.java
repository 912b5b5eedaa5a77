// Stand-in for Compose's internal HandleState (foundation.text).
package compose.internal;

public enum HandleState {
    None, Selection, Cursor
}
