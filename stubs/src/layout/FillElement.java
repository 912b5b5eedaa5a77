// Renamed library name: androidx.compose.foundation.layout.FillElement, which the real library keeps package-private;
// the fillMax* modifiers under their renamed names (layout.SizeKt, androidx.compose.foundation.layout.c_2) have
// this type.
package layout;

public final class FillElement extends bridge.ModifierImpl {
    public FillElement(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
