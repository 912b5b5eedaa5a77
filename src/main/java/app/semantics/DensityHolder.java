package app.semantics;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import app.geometry.Offset;
import app.motion.ScaleProvider;
import app.state.ComposeUtils;
import app.state.FloatState;

/**
 * Font-scale provider backed by a mutable density state that starts at 1.0. Element lookup,
 * chaining and key removal are delegated to Offset helpers.
 */
public final class DensityHolder implements ScaleProvider {
    public final FloatState density = ComposeUtils.floatStateOf(1.0f);

    @Override
    public Element measure(Key key) {
        return Offset.getElement(this, key);
    }

    @Override
    public CoroutineContext modifyConstraints(CoroutineContext context) {
        return Offset.plus(this, context);
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    /**
     * Reads the state on every call, so later density changes take effect.
     */
    @Override
    public float getFontScale() {
        return this.density.getFloatValue();
    }

    @Override
    public CoroutineContext maxIntrinsicSize(Key key) {
        return Offset.minusKey(this, key);
    }
}
