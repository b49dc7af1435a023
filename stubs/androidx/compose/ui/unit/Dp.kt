// Stand-in for androidx.compose.ui.unit.Dp and Int.dp under their real names: a length in density-independent pixels.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String = "$value.dp"
}

inline val Int.dp: Dp get() = Dp(this.toFloat())

inline val Float.dp: Dp get() = Dp(this)
