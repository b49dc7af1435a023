// Stand-in for Compose's ShaderBrushSpan (its size state and shader brush) under the name painting.ShaderPainter (ActionTask kind 11).
package painting

class ShaderPainter(val source: paint.Colors) {
    /** A packed size. */
    class Packed(var packed: Long)

    /** The size, as a state holding a packed size. */
    class SizeState(var value: Packed)

    val size = SizeState(Packed(9205357640488583168L))
}
