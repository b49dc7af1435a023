// Stand-in for androidx.compose.ui.graphics.RectangleShape's type under another invented name.
package store;

public class BackgroundShape extends CornerShape {
}
