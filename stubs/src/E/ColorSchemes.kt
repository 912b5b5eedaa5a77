// Renamed library name: androidx.compose.material3.ColorSchemeKt (darkColorScheme as R8 kept it: the eight colours
// the app sets, then the default mask, whose clear bits 0, 1, 5, 13, 14, 15, 16 and 22 name them: primary,
// onPrimary, secondary, background, onBackground, surface, onSurface, error; the rest keep their defaults).
@file:JvmName("ColorSchemes")

package E

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@Suppress("UNUSED_PARAMETER")
@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Color, onPrimary: Color, secondary: Color, background: Color, onBackground: Color, surface: Color,
    onSurface: Color, error: Color, mask: Int,
): ColorScheme = androidx.compose.material3.darkColorScheme(
    primary = primary, onPrimary = onPrimary, secondary = secondary, background = background,
    onBackground = onBackground, surface = surface, onSurface = onSurface, error = error,
)
