// Stand-in for a Compose holder whose value is read by a reader callback, under the name values.ValueHolder (ActionTask kind 13).
package values

class ValueHolder(val reader: Reader) {
    fun interface Reader {
        fun read(holder: ValueHolder, value: Any): Any?
    }

    var value: Any? = null
}
