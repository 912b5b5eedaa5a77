// Adapter for androidx.compose.ui.semantics.Role.Button: its getter's JVM name is mangled (Role is a value class), so
// Java reads it here, boxed.
@file:JvmName("Role")

package compose

import androidx.compose.ui.semantics.Role

@JvmName("getButton")
fun getButton(): Role? = Role.Button
