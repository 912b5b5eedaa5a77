// Renamed library name: androidx.compose.ui.text.TextRange (boxed; the packed start and end as a long): a = equality of
// two packed ranges, b = collapsed; real() boxes the real TextRange.
package B0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class I_2 implements bridge.ComposeBridge.Real {
    public final long packedValue;

    public I_2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static boolean b(long range) {
        return InlineClassHelperKt.unpackInt1(range) == InlineClassHelperKt.unpackInt2(range);
    }

    @Override
    public Object real() {
        return bridge.Internals.textRange(packedValue);
    }
}
