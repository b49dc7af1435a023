// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name.
package vector;

import java.util.ArrayList;
import java.util.List;
import store.SolidBrush;

public class VectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final ArrayList<VectorPath> paths = new ArrayList<>();

    /** Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask). */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        // Tint colour, blend mode and autoMirror are dropped, unlike Compose's builder, which
        // keeps them.
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /**
     * addPath(pathData, fill, stroke, strokeWidth, ...) with its $default mask; the stroke cap and join the
     * files supplied were lost in the reduction, and are drawn round.
     */
    public static VectorBuilder addPath(VectorBuilder builder, List pathData, SolidBrush fill, SolidBrush stroke, float strokeWidth,
            int mask) {
        graphics.GraphicsPath path = VectorSupport.toPath(pathData, new graphics.GraphicsPath());
        builder.paths.add(new VectorPath(path, fill, stroke, stroke == null ? 0f : strokeWidth));
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new ArrayList<>(paths));
    }
}
