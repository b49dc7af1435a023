// Stand-in for androidx.compose.ui.geometry.Size.isEmpty on a packed size (width/height float bits) under the name geometry.PackedSize.
package geometry

object PackedSize {
    @JvmStatic
    fun isEmpty(packed: Long): Boolean {
        val width = Float.fromBits((packed shr 32).toInt())
        val height = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Unspecified passes here; Compose throws.
        return width <= 0f || height <= 0f
    }
}
