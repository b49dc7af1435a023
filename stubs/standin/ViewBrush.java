// Part of the Compose UI stand-in: how the view applier reads a Brush (solid colour or a shader for a size).
package standin;

public interface ViewBrush {
    /** A shader for a box of the given size in px, or null for a solid colour. */
    android.graphics.Shader shader(float widthPx, float heightPx);

    /** The colour as ARGB when {@link #shader} is null. */
    int solidArgb();
}
