// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an obfuscated name; the class is shapes.RoundedShape.
package x;

public class d_2 extends shapes.RoundedShape {
    public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
        super(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp, false);
    }

    d_2(float size, boolean percent) {
        super(size, size, size, size, percent);
    }
}
