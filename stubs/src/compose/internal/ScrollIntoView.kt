// Stand-in for Compose's internal scrollIntoView (foundation.relocation): hands on to it past the visibility check.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.internal

import androidx.compose.foundation.relocation.scrollIntoView as composeScrollIntoView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.scrollIntoView(rect: Rect?) = composeScrollIntoView(rect)
