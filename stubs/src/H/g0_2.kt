// Renamed library name: androidx.compose.runtime.ParcelableSnapshotMutableLongState (new g0_2(value), g() =
// longValue); hands on to mutableLongStateOf.
package H

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class g0_2(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun g(): Long = longValue
}
