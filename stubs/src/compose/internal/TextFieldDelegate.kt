// Stand-in for Compose's internal TextFieldDelegate (foundation.text): notifyFocusedRect (a focused field with a layout,
// an input session and coordinates tells the session the rect it shows) and the textFieldToRootTransform lambda of
// updateTextLayoutResult (maps the matrix from the inner text field's coordinates to the root's).
package compose.internal

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldDelegate {
    @JvmStatic
    fun notifyFocusedRect(state: LegacyTextFieldState, value: TextFieldValue?, offsetMapping: OffsetMapping?) {
        val coordinates = state.layoutCoordinates
        val session = state.inputSession
        if (state.layoutResult == null || session == null || coordinates == null || !state.hasFocus) {
            return
        }
        session.platformTextInputService.notifyFocusedRect(coordinates.visibleBounds())
    }

    class TextFieldToRootTransform(@JvmField val innerTextFieldCoordinates: LayoutCoordinates) : (Any?) -> Unit {
        override fun invoke(matrix: Any?) {
            val coordinates = innerTextFieldCoordinates.coordinates!!
            coordinates.findRootCoordinates().transformFrom(coordinates, matrix as Matrix)
        }
    }
}
