// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap (its set of changed scopes and onChanged callback) under the name observers.ObservedScope (ActionTask kind 14).
package observers

class ObservedScope(val onChanged: java.util.function.Consumer<Any?>) {
    /** An open-addressed set: 8 metadata bytes a word, a byte below 0x80 marks an occupied slot. */
    class Changes(capacity: Int) {
        val elements = arrayOfNulls<Any?>(capacity)
        val metadata = LongArray(capacity / 8 + 2) { -0x7f7f7f7f7f7f7f80L }

        /**
         * Duplicates are added, and values past capacity are dropped; a ScatterSet dedupes and
         * grows.
         */
        fun add(value: Any?) {
            val slot = elements.indexOfFirst { it == null }
            if (slot < 0) return
            elements[slot] = value
            val word = slot shr 3
            val shift = (slot and 7) * 8
            metadata[word] = metadata[word] and (0xFFL shl shift).inv()
        }

        fun clear() {
            elements.fill(null)
            metadata.fill(-0x7f7f7f7f7f7f7f80L)
        }
    }

    val changes = Changes(16)
}
