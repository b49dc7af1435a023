// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path() under an invented name.
package store;

public class Paths {
    public static graphics.GraphicsPath create() {
        return new graphics.GraphicsPath();
    }
}
