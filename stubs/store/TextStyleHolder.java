// Stand-in for androidx.compose.ui.graphics.SolidColor under another invented name; the class is store.SolidBrush.
package store;

public class TextStyleHolder extends SolidBrush {
    public TextStyleHolder(long color) {
        super(color);
    }
}
