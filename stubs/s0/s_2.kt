// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its obfuscated name (d is pressed).
package s0

class s_2(@JvmField var d: Boolean) {
    /** Position, a packed Offset (read by the drag-gesture code). */
    @JvmField var c: Long = 0L
}
