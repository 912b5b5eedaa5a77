// Renamed library name: material3 OutlinedTextField as R8 named it (E.e1_2.a, the String overload); hands on to it
// with its real defaults.
@file:JvmName("e1_2")

package E

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import bridge.ComposeBridge
import bridge.ModifierImpl
import bridge.optionalContent

@Composable
@JvmName("a")
fun a(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    readOnly: Boolean = false, textStyle: TextStyle = LocalTextStyle.current, label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null, prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null, supportingText: (@Composable () -> Unit)? = null, isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None, keyboardOptions: Any? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null, shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = OutlinedTextField(value, onValueChange, ModifierImpl.real(modifier)!!, enabled, readOnly, textStyle,
    optionalContent(label), optionalContent(placeholder), optionalContent(leadingIcon), optionalContent(trailingIcon),
    optionalContent(prefix), optionalContent(suffix), optionalContent(supportingText), isError, visualTransformation,
    ComposeBridge.real(keyboardOptions) as KeyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    interactionSource, shape, colors)
