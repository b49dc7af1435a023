// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under an invented name.
package drawscope;

/** Fill or Stroke. */
public abstract class DrawStyle {
    abstract void applyTo(android.graphics.Paint paint);
}
