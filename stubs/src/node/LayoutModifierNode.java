// Renamed library name: androidx.compose.ui.node.LayoutModifierNode.
package node;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
