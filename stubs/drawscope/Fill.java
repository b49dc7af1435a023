// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under an invented name.
package drawscope;

public class Fill extends DrawStyle {
    public static final Fill instance = new Fill();
    public static final Fill FILL = instance;

    @Override
    void applyTo(android.graphics.Paint paint) {
        paint.setStyle(android.graphics.Paint.Style.FILL);
    }
}
