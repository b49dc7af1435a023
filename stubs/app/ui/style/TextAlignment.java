// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed) under an invented name.
package app.ui.style;

/**
 * TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. The files pass it where the
 * text composable's decoration-typed parameter sits (the Text call's textAlign slot), hence the supertype.
 */
public class TextAlignment extends textdecoration.TextDecoration {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
