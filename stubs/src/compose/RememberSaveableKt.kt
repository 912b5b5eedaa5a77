// Adapter for androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, key, init): Java cannot choose between
// it and the MutableState overload, whose JVM signature is the same, so Java calls this one here.
@file:JvmName("RememberSaveableKt")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

@Composable
@JvmName("rememberSaveable")
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, key = key, init = init)
