// Renamed library name: androidx.compose.ui.layout.MeasureScope (roundToPx of a Dp; layout makes the result).
package measure;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    int roundToPx(float dp);

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
