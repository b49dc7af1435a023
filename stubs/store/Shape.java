// Stand-in for androidx.compose.ui.graphics.Shape under an obfuscated name (the one shape type).
package store;

import graphics.ShapeOutline;

/** A shape gives its corner radii for a size; the view applier rounds backgrounds, borders and clips with them. */
public interface Shape {
    /** Corner radii in px for a box of the given size: {topStart, topEnd, bottomEnd, bottomStart}. */
    float[] cornerRadiiPx(float widthPx, float heightPx, float density);

    /** Shape.createOutline(size, layoutDirection, density): size is a packed Size in px, density a Density. */
    default ShapeOutline createOutline(long size, Object layoutDirection, Object density) {
        float w = Float.intBitsToFloat((int) (size >>> 32));
        float h = Float.intBitsToFloat((int) size);
        float scale = density instanceof leaf.Density ? ((leaf.Density) density).density() : 1f;
        return ShapeOutline.of(cornerRadiiPx(w, h, scale), w, h);
    }
}
