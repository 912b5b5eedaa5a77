// Renamed library name: androidx.compose.foundation.text.handwriting.StylusHandwritingKt; its two offsets are private
// there, so they are given here with Compose's values (in dp).
package handwriting;

public final class StylusHandwritingKt {
    public static final float HandwritingBoundsVerticalOffset = 40f;
    public static final float HandwritingBoundsHorizontalOffset = 10f;

    private StylusHandwritingKt() {
    }
}
