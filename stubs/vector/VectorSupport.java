// Stand-in for androidx.compose.ui.graphics.vector (List<PathNode>.toPath, rememberVectorPainter) under an invented name.
package vector;

import android.graphics.Path;
import graphics.GraphicsPath;
import java.util.List;

/**
 * Turns path nodes into an Android Path, and wraps a vector image in a painter.
 */
public class VectorSupport {
    /** rememberVectorPainter(image): a painter drawing the vector. */
    public static VectorPainter rememberPainter(VectorImage image, runtime.Composer composer) {
        // Builds a new painter on every call and ignores the composer, unlike Compose, which
        // remembers one painter across recompositions.
        return new VectorPainter(image);
    }

    /** Adds the nodes (SVG semantics) to target and returns it. */
    public static GraphicsPath toPath(List nodes, GraphicsPath target) {
        Path p = target.internalPath;
        float cx = 0, cy = 0;      // current point
        float sx = 0, sy = 0;      // subpath start
        float rx = 0, ry = 0;      // reflected control point
        char previous = 0;
        for (Object o : nodes) {
            PathNode node = (PathNode) o;
            float[] a = node.args;
            char c = node.command;
            boolean rel = Character.isLowerCase(c);
            float ox = rel ? cx : 0, oy = rel ? cy : 0;
            switch (Character.toUpperCase(c)) {
                case 'M':
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    sx = cx;
                    sy = cy;
                    p.moveTo(cx, cy);
                    break;
                case 'L':
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    p.lineTo(cx, cy);
                    break;
                case 'H':
                    cx = a[0] + ox;
                    p.lineTo(cx, cy);
                    break;
                case 'V':
                    cy = a[0] + oy;
                    p.lineTo(cx, cy);
                    break;
                case 'C':
                    p.cubicTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy, a[4] + ox, a[5] + oy);
                    rx = a[2] + ox;
                    ry = a[3] + oy;
                    cx = a[4] + ox;
                    cy = a[5] + oy;
                    break;
                case 'S': {
                    boolean cubic = "CcSs".indexOf(previous) >= 0;
                    float x1 = cubic ? 2 * cx - rx : cx, y1 = cubic ? 2 * cy - ry : cy;
                    p.cubicTo(x1, y1, a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy);
                    rx = a[0] + ox;
                    ry = a[1] + oy;
                    cx = a[2] + ox;
                    cy = a[3] + oy;
                    break;
                }
                case 'Q':
                    p.quadTo(a[0] + ox, a[1] + oy, a[2] + ox, a[3] + oy);
                    rx = a[0] + ox;
                    ry = a[1] + oy;
                    cx = a[2] + ox;
                    cy = a[3] + oy;
                    break;
                case 'T': {
                    boolean quad = "QqTt".indexOf(previous) >= 0;
                    float x1 = quad ? 2 * cx - rx : cx, y1 = quad ? 2 * cy - ry : cy;
                    p.quadTo(x1, y1, a[0] + ox, a[1] + oy);
                    rx = x1;
                    ry = y1;
                    cx = a[0] + ox;
                    cy = a[1] + oy;
                    break;
                }
                case 'A': {
                    float x = a[5] + ox, y = a[6] + oy;
                    arc(p, cx, cy, x, y, a[0], a[1], a[2], a[3] != 0, a[4] != 0);
                    cx = x;
                    cy = y;
                    break;
                }
                case 'Z':
                    p.close();
                    cx = sx;
                    cy = sy;
                    break;
                default:
                    break;
            }
            previous = c;
        }
        return target;
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), as cubic curves. */
    private static void arc(Path p, float x0, float y0, float x1, float y1, float rxIn, float ryIn, float rotationDeg, boolean large,
            boolean sweep) {
        double rx = Math.abs(rxIn), ry = Math.abs(ryIn);
        if (rx == 0 || ry == 0 || (x0 == x1 && y0 == y1)) {
            p.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(rotationDeg);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double x1p = cos * dx + sin * dy, y1p = -sin * dx + cos * dy;
        double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p;
        double den = rx * rx * y1p * y1p + ry * ry * x1p * x1p;
        double coef = Math.sqrt(Math.max(0, num / den)) * (large == sweep ? -1 : 1);
        double cxp = coef * rx * y1p / ry, cyp = -coef * ry * x1p / rx;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0, cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
        double theta = Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx);
        double delta = Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx) - theta;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2));
        double step = delta / segments;
        double t = 4.0 / 3.0 * Math.tan(step / 4);
        double a0 = theta;
        for (int i = 0; i < segments; i++) {
            double a1 = a0 + step;
            double c0 = Math.cos(a0), s0 = Math.sin(a0), c1 = Math.cos(a1), s1 = Math.sin(a1);
            double[] q1 = point(cx, cy, rx, ry, cos, sin, c0 - t * s0, s0 + t * c0);
            double[] q2 = point(cx, cy, rx, ry, cos, sin, c1 + t * s1, s1 - t * c1);
            double[] q3 = point(cx, cy, rx, ry, cos, sin, c1, s1);
            p.cubicTo((float) q1[0], (float) q1[1], (float) q2[0], (float) q2[1], (float) q3[0], (float) q3[1]);
            a0 = a1;
        }
    }

    private static double[] point(double cx, double cy, double rx, double ry, double cos, double sin, double ux, double uy) {
        double x = rx * ux, y = ry * uy;
        return new double[] {cx + cos * x - sin * y, cy + sin * x + cos * y};
    }
}
