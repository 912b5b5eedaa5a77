// Renamed library name: androidx.compose.ui.semantics.AccessibilityAction (label and action as fields).
package app.nodes;

public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
