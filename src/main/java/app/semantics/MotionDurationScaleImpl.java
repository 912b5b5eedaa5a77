package app.semantics;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;

/**
 * Motion duration scale backed by a mutable float state that starts at 1.0. Element lookup,
 * chaining and key removal are delegated to CoroutineContext.Element.DefaultImpls.
 */
public final class MotionDurationScaleImpl implements MotionDurationScale {
    public final MutableFloatState scaleFactor = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override
    public Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /**
     * Reads the state on every call, so later scale changes take effect.
     */
    @Override
    public float getScaleFactor() {
        return this.scaleFactor.getFloatValue();
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
