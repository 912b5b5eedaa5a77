package app.semantics;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;

/**
 * Font-scale provider backed by a mutable density state that starts at 1.0. Element lookup,
 * chaining and key removal are delegated to CoroutineContext.Element.DefaultImpls.
 */
public final class DensityHolder implements MotionDurationScale {
    public final MutableFloatState density = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

    @Override
    public Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    /**
     * Reads the state on every call, so later density changes take effect.
     */
    @Override
    public float getScaleFactor() {
        return this.density.getFloatValue();
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
