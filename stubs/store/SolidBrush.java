// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-colour brush) under an invented name.
package store;

/**
 * A one-colour brush that gives no shader, only its ARGB value.
 */
public class SolidBrush implements standin.ViewBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public int solidArgb() {
        return Color2.toArgb(color);
    }

    @Override
    public android.graphics.Shader shader(float widthPx, float heightPx) {
        // Returns no shader, so only solidArgb carries the colour.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
