// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under an invented name.
package layout;

public class Layout {
    /** The children placed in this scope, in order. */
    public final java.util.ArrayList<LayoutItem> placed = new java.util.ArrayList<>();

    /** {@code item.place(x, y)} in {@code scope}. */
    public static void place(Layout scope, LayoutItem item, int x, int y) {
        item.x = x;
        item.y = y;
        scope.placed.add(item);
    }
}
