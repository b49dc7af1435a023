// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under an invented name.
package app.ui.shape;

public class Shapes {
    /** CircleShape. */
    public static final ShapeType circle = x.e_2.a;

    /** RoundedCornerShape(size.dp). */
    public static ShapeType rounded(int size) {
        return x.e_2.a(size);
    }
}
