// Renamed library name: androidx.compose.material3.ButtonKt as R8 named its members (b = Button, h = TextButton);
// hands on to the real composables with their real defaults.
@file:JvmName("ButtonKt")

package E

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import bridge.ModifierImpl
import bridge.realButtonColors
import bridge.rowContent

@Composable
@JvmName("b")
fun buttonKtB(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.shape,
    colors: Any? = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = ButtonDefaults.buttonElevation(), border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding, interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, ModifierImpl.real(modifier)!!, enabled, shape, realButtonColors(colors), elevation,
    border, contentPadding, interactionSource, rowContent(content))

@Composable
@JvmName("h")
fun buttonKtH(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.textShape,
    colors: Any? = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TextButton(onClick, ModifierImpl.real(modifier)!!, enabled, shape, realButtonColors(colors), elevation,
    border, contentPadding, interactionSource, rowContent(content))
