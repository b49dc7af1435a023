// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope under an invented name: collects menu items.
package menu;

public final class AttemptsValue {
    /** The items added so far. */
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
