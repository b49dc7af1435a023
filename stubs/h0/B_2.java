// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under an obfuscated name.
package h0;

public class B_2 {
    /** RectangleShape. */
    public static final A_2 a = store.Colors.rectangleShape;
}
