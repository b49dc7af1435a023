// Stand-in for androidx.compose.ui.graphics.ImageBitmapConfig (boxed) under an invented name.
package graphics;

public class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
