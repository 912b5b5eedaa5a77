// Renamed library name: material3 Icon as R8 named it (E.b0_2.a, the ImageVector overload); hands on to it with its
// real defaults.
@file:JvmName("b0_2")

package E

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import bridge.ModifierImpl

@Composable
@JvmName("a")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current) = Icon(imageVector, contentDescription, ModifierImpl.real(modifier)!!, tint)
