// Stand-in for androidx.compose.ui.geometry.Offset and Rect under their real names: a point packed as two float bits, and a rectangle.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    companion object {
        val Zero: Offset = Offset(0f, 0f)
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left

    val height: Float get() = bottom - top
}
