// Renamed library name: material3 ButtonKt and CardKt (material.Widgets: textButton = TextButton, card = Card,
// cardColors); each hands on to the real composable with its real defaults.
@file:JvmName("Widgets")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import bridge.ColorsImpl
import bridge.ModifierImpl
import bridge.columnContent
import bridge.realButtonColors
import bridge.realCardColors
import bridge.rowContent

@Composable
@JvmName("textButton")
fun textButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = ButtonDefaults.textShape,
    colors: Any? = ButtonDefaults.textButtonColors(), elevation: ButtonElevation? = null, border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TextButton(onClick, ModifierImpl.real(modifier)!!, enabled, shape, realButtonColors(colors), elevation,
    border, contentPadding, interactionSource, rowContent(content))

@Composable
@JvmName("card")
fun card(
    modifier: Modifier = Modifier, shape: Shape = CardDefaults.shape, colors: Any? = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.Card(ModifierImpl.real(modifier)!!, shape, realCardColors(colors), elevation, border,
    columnContent(content))

/** CardDefaults.cardColors(containerColor, contentColor); R8 dropped the two disabled colours, which keep their defaults. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified): ColorsImpl =
    bridge.cardColors(containerColor, contentColor)
