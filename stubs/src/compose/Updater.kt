// Adapter for androidx.compose.runtime.Updater.set(value, block): Updater is a value class, so its set compiles to
// set-impl, which Java cannot call.
@file:JvmName("Updater")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmName("set")
fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
