// Renamed library name: kotlin.coroutines.CoroutineContext.Element.DefaultImpls (as elements.Offset, which it extends); and androidx.compose.ui.geometry.OffsetKt/SizeKt (packOffset, packSize).
package app.geometry;

import kotlin.coroutines.CoroutineContext;

public final class Offset extends elements.Offset {
    /** get */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    // Compose members: androidx.compose.ui.geometry.OffsetKt.Offset and SizeKt.Size (hand on to androidx.compose.ui.util.InlineClassHelperKt.packFloats)

    public static long packOffset(float x, float y) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(x, y);
    }

    public static long packSize(float width, float height) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(width, height);
    }
}
