// Renamed library name: kotlin.coroutines.CoroutineContext.Element.DefaultImpls (hands on to it); Compose members are added elsewhere.
package app.geometry;

import kotlin.coroutines.CoroutineContext;

public final class Offset {
    /** get */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
