// Stand-in for Compose's TextFieldSelectionManager.kt (its functions here are internal there):
// isSelectionHandleInVisibleBound (this stand-in knows no handle positions: a handle can be in view only while the
// field's layout has its coordinates).
package compose.internal;

public final class TextFieldSelectionManagerKt {
    private TextFieldSelectionManagerKt() {
    }

    public static Boolean isSelectionHandleInVisibleBound(TextFieldSelectionManager manager, boolean isStartHandle) {
        TextLayoutResultProxy layoutResult = manager.state.getLayoutResult();
        return layoutResult != null && layoutResult.innerTextFieldCoordinates != null;
    }
}
