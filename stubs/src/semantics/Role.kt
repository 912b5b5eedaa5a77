// Renamed library name: androidx.compose.ui.semantics.Role (new Role(value); 0 = Button); holds the real Role.
package semantics

class Role(value: Int) : bridge.ComposeBridge.Real {
    private val role = listOf(androidx.compose.ui.semantics.Role.Button, androidx.compose.ui.semantics.Role.Checkbox,
        androidx.compose.ui.semantics.Role.Switch, androidx.compose.ui.semantics.Role.RadioButton,
        androidx.compose.ui.semantics.Role.Tab, androidx.compose.ui.semantics.Role.Image,
        androidx.compose.ui.semantics.Role.DropdownList)[value]

    override fun real(): Any = role
}
