// Stand-in for Compose's MeasureScope as this project's layout nodes use it (its roundToPx and Constraints are value
// classes in Compose): roundToPx of a Dp, and layout, which makes the result.
package compose.internal;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    int roundToPx(float dp);

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
