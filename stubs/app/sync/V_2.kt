// Stand-in for a Compose gesture-detector node under an invented package: it receives the pointer events
// the gesture bodies (app.sync.A_2) read.
package app.sync

import s0.PointerEvent

open class V_2 {
    @JvmField var last: PointerEvent? = null

    open fun onEvent(event: PointerEvent) {
        last = event
    }
}
