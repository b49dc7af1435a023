// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under another invented name; the class is drawscope.Fill.
package drawscope;

public class DrawStyles extends Fill {
}
