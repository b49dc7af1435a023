// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under its real name: the recent pointer positions of a gesture.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset

class VelocityTracker {
    private val times = ArrayList<Long>()
    private val positions = ArrayList<Offset>()

    /** The time of the last event seen. */
    var lastMoveEventTimeStamp: Long = 0L

    fun addPosition(timeMillis: Long, position: Offset) {
        times.add(timeMillis)
        positions.add(position)
        if (times.size > 20) {
            times.removeAt(0)
            positions.removeAt(0)
        }
    }

    fun resetTracking() {
        times.clear()
        positions.clear()
    }
}
