// Stand-in for Compose's internal TextLayoutResultProxy (foundation.text): the layout result, the inner text field's
// coordinates and the decoration box's; getOffsetForPosition (this stand-in keeps no visible bounds to coerce the
// position into).
package compose.internal;

public class TextLayoutResultProxy {
    public final TextLayoutResult value;
    public LayoutCoordinates innerTextFieldCoordinates;
    public LayoutCoordinates decorationBoxCoordinates;

    public TextLayoutResultProxy(TextLayoutResult value) {
        this.value = value;
    }

    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        return value.getOffsetForPosition(position);
    }
}
