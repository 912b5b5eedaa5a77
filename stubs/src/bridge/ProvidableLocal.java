// Stand-in machinery for the renamed Compose names: a ProvidableCompositionLocal under a renamed field, with R8's
// name for provides (a); consume (H.Composer.k) reads the real local.
package bridge;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProvidableLocal implements ComposeBridge.Real {
    public final ProvidableCompositionLocal local;

    public ProvidableLocal(ProvidableCompositionLocal local) {
        this.local = local;
    }

    @Override
    public Object real() {
        return local;
    }

    /** provides(value) */
    public ProvidedValue a(Object value) {
        return local.provides(value);
    }
}
