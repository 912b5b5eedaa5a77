// Renamed library name: kotlin.coroutines.CoroutineContext.Element.DefaultImpls (hands on to it); and androidx.compose.ui.geometry.OffsetKt/SizeKt (packOffset, packSize).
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

    // Compose members: androidx.compose.ui.geometry.OffsetKt.Offset and SizeKt.Size (hand on to androidx.compose.ui.util.InlineClassHelperKt.packFloats)

    public static long packOffset(float x, float y) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(x, y);
    }

    public static long packSize(float width, float height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(width, height);
    }
}
