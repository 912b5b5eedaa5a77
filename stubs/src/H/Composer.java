// Renamed library name: androidx.compose.runtime.Composer (H.Composer, R8's ComposerImpl letters); a link of the
// composer chain (see compose.Composer).
package H;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

public class Composer extends runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** startReplaceGroup */
    public final void Q(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): false ends a replace group, true a node */
    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    /** rememberedValue */
    public final Object G() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    /** getSkipping */
    public final boolean x() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void L() {
        skipToGroupEnd();
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** currentCompositionLocalMap */
    public final bridge.LocalMapImpl m() {
        return currentCompositionLocalMap();
    }

    /** startReusableNode */
    public final void U() {
        startReusableNode();
    }

    /** createNode */
    public final void l(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode */
    public final void d0() {
        useNode();
    }

    /** consume(CompositionLocal); a material3 Typography or ColorScheme, or a UriHandler, comes back under its renamed name. */
    public final Object k(Object local) {
        Object value = consume((CompositionLocal<?>) bridge.ComposeBridge.real(local));
        if (value instanceof androidx.compose.material3.Typography) {
            return new E.Typography((androidx.compose.material3.Typography) value);
        }
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return new E.ColorScheme((androidx.compose.material3.ColorScheme) value);
        }
        if (value instanceof androidx.compose.ui.platform.UriHandler && !(value instanceof bridge.UriHandlerImpl)) {
            return new bridge.UriHandlerImpl((androidx.compose.ui.platform.UriHandler) value);
        }
        return value;
    }
}
