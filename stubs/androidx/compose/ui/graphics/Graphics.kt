// Stand-in for androidx.compose.ui.graphics Color, Shape, Brush/SolidColor, DefaultShadowColor and Modifier.graphicsLayer under their real names.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** A colour in Compose's packing: sRGB ARGB in the high 32 bits. */
@JvmInline
value class Color(val value: Long) {
    /** The colour as an Android ARGB int. */
    fun toArgb(): Int = (value ushr 32).toInt()

    companion object {
        fun fromArgb(argb: Int): Color = Color(argb.toLong() shl 32)
    }
}

val DefaultShadowColor: Color = Color.fromArgb(-0x1000000)

/** A shape: the stand-in's one shape type. */
interface Shape : store.Shape

/** A paint source. */
abstract class Brush

/** A brush of one colour. */
class SolidColor(val value: Color) : Brush()

/** Draws the content in a layer with [alpha], clipped to the bounds when [clip]. */
fun Modifier.graphicsLayer(alpha: Float = 1f, clip: Boolean = false): Modifier =
    Modifier.of(standin.Modifiers.with(this, "graphicsLayer") { spec ->
        spec.alpha = spec.alpha * alpha
        spec.clip = spec.clip || clip
    })
