// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange and its changedTo… helpers under their real names.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

/** An earlier position of a pointer within one event. */
class HistoricalChange(val uptimeMillis: Long, val position: Offset)

/** One pointer's change between two events. */
class PointerInputChange(
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val historical: List<HistoricalChange> = emptyList()
)

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed
