// Adapter for androidx.compose.ui.text.TextRange's collapsed, equality and box: TextRange is a value class, so Java reads
// them here from the packed long.
@file:JvmName("TextRange")

package compose

import androidx.compose.ui.text.TextRange

@JvmName("getCollapsed")
fun getCollapsed(range: TextRange): Boolean = range.collapsed

@JvmName("equals")
fun equals(first: TextRange, second: TextRange): Boolean = first == second

@JvmName("box")
fun box(range: TextRange): TextRange? = range
