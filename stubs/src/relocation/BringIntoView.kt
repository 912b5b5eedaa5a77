// Renamed library name: androidx.compose.foundation.relocation.bringIntoView (Compose 1.6's name; 1.7 calls it
// scrollIntoView and keeps it internal, so this hands on to it past the visibility check).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package relocation

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.bringIntoView(bounds: Rect?) = scrollIntoView(bounds)
