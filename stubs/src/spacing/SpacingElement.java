// Renamed library name: androidx.compose.ui.MotionDurationScale (spacing = scaleFactor), a CoroutineContext element
// under its key (extending the real interface would put its companion class Key in the implementers' scope, where
// the first commit means CoroutineContext.Key).
package spacing;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public interface SpacingElement extends CoroutineContext.Element {
    float spacing();

    @Override
    default CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }
}
