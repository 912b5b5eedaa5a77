// Adapters for androidx.compose.foundation.layout's Modifier.padding overloads and PaddingValues(start, top, end,
// bottom): their JVM names are mangled (Dp is a value class), so Java calls them here with the sizes in dp as float.
@file:JvmName("PaddingKt")

package compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding as realPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.realPadding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier =
    modifier.realPadding(horizontal, vertical)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.realPadding(start, top, end, bottom)

@JvmName("PaddingValues")
fun PaddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
