// Stand-in for androidx.compose.ui.draw (clipToBounds, paint, ShadowGraphicsLayerElement) under its real names.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/** Clips the content to the bounds. */
fun Modifier.clipToBounds(): Modifier =
    Modifier.of(standin.Modifiers.with(this, "clipToBounds") { spec -> spec.clip = true })

/** Paints [painter] as the content, placed by [alignment] and scaled by [contentScale]. */
fun Modifier.paint(
    painter: Painter,
    sizeToIntrinsics: Boolean = true,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Inside,
    alpha: Float = 1.0f,
    colorFilter: Any? = null
): Modifier = Modifier.of(standin.Modifiers.with(this, "paint") { spec -> spec.alpha = spec.alpha * alpha })

/** A shadow of [elevation] under [shape], in a graphics layer that clips when [clip]. */
class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color
) : Modifier.Element {
    override fun addElementsTo(out: MutableList<app.ui.modifier.Modifier>) {
        // No shadow is drawn here and elevation and colours are ignored, unlike Compose, which
        // draws one.
        out.add(standin.Modifiers.element("shadow") { spec ->
            spec.clip = spec.clip || clip
            spec.clipShape = shape
        })
    }
}
