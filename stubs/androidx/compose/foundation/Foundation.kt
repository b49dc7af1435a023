// Stand-in for androidx.compose.foundation BorderModifierNodeElement and MutatePriority under their real names.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** A border of [width] painted with [brush] around [shape]. */
class BorderModifierNodeElement(val width: Dp, val brush: Brush, val shape: Shape) : Modifier.Element {
    override fun addElementsTo(out: MutableList<app.ui.modifier.Modifier>) {
        out.add(standin.Modifiers.element("border") { spec ->
            spec.borderWidthPx = width.value * spec.density
            // Gradients give colour 0 here; the real border paints them.
            spec.borderArgb = (brush as? SolidColor)?.value?.toArgb() ?: 0
        })
    }
}

/** Who may interrupt a running scroll. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
