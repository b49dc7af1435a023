// Stand-in for androidx.compose.ui.graphics Path() and the InlineClassHelper throw under an invented name.
package graphics;

public class PathUtils extends store.Paths {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
