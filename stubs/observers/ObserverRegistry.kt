// Stand-in for Compose's SnapshotStateObserver (its scope maps and pending-change queue) under the name observers.ObserverRegistry (ActionTask kind 14).
package observers

class ObserverRegistry {
    /** A growable array of scopes. */
    class Entries {
        var content = arrayOfNulls<Any?>(4)
        var size = 0

        fun add(scope: ObservedScope) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = scope
        }
    }

    val lock = Any()
    var sending = false
    val entries = Entries()
    private val pending = ArrayDeque<Pair<ObservedScope, Any?>>()

    /** Records a change for [scope]; the next send delivers it. */
    fun queue(scope: ObservedScope, change: Any?) {
        synchronized(lock) { pending.addLast(scope to change) }
    }

    /** Moves the queued changes into their scopes; true when there were any. */
    fun drainChanges(): Boolean {
        synchronized(lock) {
            if (pending.isEmpty()) return false
            while (pending.isNotEmpty()) {
                val (scope, change) = pending.removeFirst()
                scope.changes.add(change)
            }
            return true
        }
    }
}
