// Stand-in machinery for the renamed Compose names: material3 calls that several renamed classes share, as
// composables with plain JVM parameters (colours as long), and the conversions of renamed arguments.
@file:JvmName("Material")

package bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/** ButtonDefaults.buttonColors(containerColor, contentColor) */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color): ColorsImpl =
    ColorsImpl(ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor))

/** CardDefaults.cardColors(containerColor, contentColor); an unspecified colour keeps the real default. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color, contentColor: Color): ColorsImpl = ColorsImpl(
    if (contentColor.isSpecified) CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
    else CardDefaults.cardColors(containerColor = containerColor)
)

fun realButtonColors(colors: Any?) = ComposeBridge.real(colors) as ButtonColors

fun realCardColors(colors: Any?) = ComposeBridge.real(colors) as CardColors

@Suppress("UNCHECKED_CAST")
fun rowContent(content: Any): @Composable RowScope.() -> Unit =
    ComposeBridge.content(content) as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun columnContent(content: Any): @Composable ColumnScope.() -> Unit =
    ComposeBridge.content(content) as @Composable ColumnScope.() -> Unit

@Suppress("UNCHECKED_CAST")
fun content(content: Any): @Composable () -> Unit = ComposeBridge.content(content) as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
fun optionalContent(content: Any?): (@Composable () -> Unit)? = ComposeBridge.content(content) as (@Composable () -> Unit)?

/** A font weight under a renamed name (G0.k_2, font.TextWeight, text.FontWeight) as the real FontWeight. */
fun realFontWeight(fontWeight: Any?) = ComposeBridge.real(fontWeight) as androidx.compose.ui.text.font.FontWeight?
