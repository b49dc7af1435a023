// Stand-in for androidx.compose.ui.draw.ClipKt under an invented name.
package draw;

public final class Clips {
    private Clips() {
    }

    /** modifier.clip(shape) */
    public static a0.p_2 clip(app.ui.modifier.Modifier modifier, store.Shape shape) {
        return leaf.Leaf.clip(modifier, shape);
    }
}
