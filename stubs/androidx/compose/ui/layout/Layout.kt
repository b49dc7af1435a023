// Stand-in for androidx.compose.ui.layout (Layout, MeasurePolicy, Constraints, ContentScale, LayoutCoordinates) under its real names.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** How content is scaled into its box. */
interface ContentScale {
    companion object {
        val Inside: ContentScale = object : ContentScale {}
    }
}

/** Size bounds for a measurement. */
class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

/** A child to measure. */
interface Measurable

/** The size a layout chose. */
class MeasureResult(val width: Int, val height: Int)

/** Where children are placed. */
class PlacementScope

/** What a measure policy runs in. */
open class MeasureScope {
    fun layout(width: Int, height: Int, placementBlock: PlacementScope.() -> Unit): MeasureResult {
        // The placement block runs at once here; Compose runs it later, in the placement pass.
        PlacementScope().placementBlock()
        return MeasureResult(width, height)
    }
}

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/** A layout with no children: its size comes from [measurePolicy] under the modifier's constraints. */
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy): MeasureResult =
    with(measurePolicy) { MeasureScope().measure(emptyList(), Constraints()) }

/** A placed layout's position. */
interface LayoutCoordinates {
    val isAttached: Boolean

    fun localToRoot(relativeToLocal: Offset): Offset
}
