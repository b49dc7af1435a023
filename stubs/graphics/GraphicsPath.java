// Stand-in for androidx.compose.ui.graphics.AndroidPath under an invented name (the one path type).
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

/** A path over android.graphics.Path. */
public class GraphicsPath {
    public final Path internalPath;
    public RectF rectF;

    public GraphicsPath() {
        this(new Path());
    }

    public GraphicsPath(Path path) {
        this.internalPath = path;
    }

    public void reset() {
        internalPath.reset();
    }

    /** Sets this path to path1 op path2; op 0 = Difference, 1 = Intersect, 2 = Union, 3 = Xor, 4 = ReverseDifference. */
    public boolean op(GraphicsPath path1, GraphicsPath path2, int operation) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return internalPath.op(path1.internalPath, path2.internalPath, ops[Math.max(0, Math.min(4, operation))]);
    }

    /** The bounds of the path. */
    public RectF bounds() {
        RectF r = new RectF();
        internalPath.computeBounds(r, true);
        return r;
    }

    public static void addRoundRect(GraphicsPath path, geometry.RoundRect rect) {
        path.internalPath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), rect.radii(), Path.Direction.CCW);
    }
}
