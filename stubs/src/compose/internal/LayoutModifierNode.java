// Stand-in for Compose's LayoutModifierNode as this project's nodes implement it (Compose's measure takes
// Constraints, a value class, so Java cannot implement it).
package compose.internal;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
