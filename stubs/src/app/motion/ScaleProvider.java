// Renamed library name: androidx.compose.ui.MotionDurationScale, with R8's names for its members (getFontScale =
// scaleFactor; measure, modifyConstraints and maxIntrinsicSize = the CoroutineContext get, plus and minusKey). It is a
// CoroutineContext element under MotionDurationScale's key (extending the real interface would put its companion
// class Key in the implementers' scope, where the first commit means CoroutineContext.Key).
package app.motion;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public interface ScaleProvider extends CoroutineContext.Element {
    CoroutineContext.Element measure(CoroutineContext.Key key);

    CoroutineContext modifyConstraints(CoroutineContext context);

    CoroutineContext maxIntrinsicSize(CoroutineContext.Key key);

    float getFontScale();

    @Override
    default CoroutineContext.Key getKey() {
        return MotionDurationScale.Key;
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return measure(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return modifyConstraints(context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return maxIntrinsicSize(key);
    }
}
