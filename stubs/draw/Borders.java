// Stand-in for androidx.compose.foundation.BorderKt under an invented name.
package draw;

public final class Borders {
    private Borders() {
    }

    /** modifier.border(width, color, shape) */
    public static a0.p_2 border(app.ui.modifier.Modifier modifier, float width, long color, store.Shape shape) {
        return leaf.Leaf.border(modifier, width, color, shape);
    }
}
