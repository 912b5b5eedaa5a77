// Renamed library name: material3 CircularProgressIndicator as R8 named it (E.m1_2.a(modifier, color, strokeWidth,
// trackColor, strokeCap, composer, changed)); R8 fixed its default mask, so everything after modifier takes the
// real default.
@file:JvmName("m1_2")

package E

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import bridge.ModifierImpl

@Suppress("UNUSED_PARAMETER")
@Composable
@JvmName("a")
fun progress(modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: StrokeCap) =
    CircularProgressIndicator(ModifierImpl.real(modifier)!!)
