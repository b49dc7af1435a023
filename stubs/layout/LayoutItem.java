// Stand-in for androidx.compose.ui.layout.Placeable under an invented name: a measured child and where it was placed.
package layout;

public class LayoutItem {
    public int width;
    public int height;
    public int x;
    public int y;
}
