/*
 * Draws a full-width tappable Material surface whose background colour and slot content both come
 * from the same connection state, so the tint and the shown details always describe one state.
 */
@file:JvmName("StatusWidgets")

package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import app.ui.ConnectionState
import app.ui.ScreenSlotContent
import app.ui.contextLanguage
import app.ui.stateColor

/** The connection card of the Home tab, tinted by the connection state: what the connection is and its details. */
@Composable
fun StatusCard(state: ConnectionState, title: String, subtitle: String, onClick: () -> Unit) {
    // The lerp fraction of 0.35 takes each colour channel 35% of the way from the fixed dark base
    // towards the state colour, so the card stays mostly dark whatever the state is.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = lerp(Color(0xFF1E293B), stateColor(state), 0.35f),
        content = ScreenSlotContent(contextLanguage(), state, Pair(title, subtitle), 3) as @Composable () -> Unit,
    )
}
