// Adapter for androidx.compose.foundation's Modifier.clickable(enabled, onClickLabel, role, onClick): its JVM name is
// mangled (Role is a value class), so Java calls it here.
@file:JvmName("ClickableKt")

package compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)
