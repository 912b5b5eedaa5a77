// Stand-in machinery for the renamed Compose names: calls that Java classes of renamed names hand on (value-class
// arguments as long/float, composables with the JVM shape the callers use).
@file:JvmName("Foundation")

package bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** BorderStroke(width, color) */
@JvmName("border")
fun border(width: Dp, color: Color) = BorderStroke(width, color)

/** Modifier.verticalScroll(state) */
fun verticalScroll(modifier: Modifier, state: ScrollState): ModifierImpl =
    ModifierImpl.of(ModifierImpl.real(modifier)!!.verticalScroll(state))

/** rememberScrollState() */
@Composable
fun scrollState(): ScrollState = rememberScrollState()

/** Saves the real state behind a renamed one and restores it under the renamed name. */
private val renamedStateSaver = Saver<Any, Any>(
    save = { ComposeBridge.real(it) },
    restore = { if (it is State<*>) StateImpl.of(it) else it },
)

/** rememberSaveable(*inputs, init = init) for a value that may be a renamed state. */
@Composable
fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any =
    rememberSaveable<Any>(*inputs, saver = renamedStateSaver, init = init)

/** LazyColumn with its real defaults; alignments and arrangements may come under their renamed names. */
@Composable
fun lazyColumn(
    modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false, verticalArrangement: Any? = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Any? = Alignment.Start, flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit,
) = LazyColumn(ModifierImpl.real(modifier)!!, state, contentPadding, reverseLayout,
    ComposeBridge.real(verticalArrangement) as Arrangement.Vertical, ComposeBridge.real(horizontalAlignment) as Alignment.Horizontal,
    flingBehavior, userScrollEnabled, content)
