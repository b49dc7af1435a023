// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode's owner under an invented name (field bringIntoView).
package gestures;

public class Tunnel {
    /** ContentInViewNode: keeps the focused child in view. */
    public static class BringIntoView {
        public layout.Config coordinates;
        public boolean trackFocus;
        public boolean scrollPending;
        /** The viewport size, packed as IntSize (width high, height low). */
        public long viewportSize;
        /** The focused child's bounds, or null. */
        public android.graphics.RectF focused;
        public int scrolls;

        public android.graphics.RectF focusedRect() {
            return focused;
        }

        public boolean isInView(android.graphics.RectF rect, long size) {
            int width = (int) (size >> 32);
            int height = (int) size;
            return rect.left >= 0 && rect.top >= 0 && rect.right <= width && rect.bottom <= height;
        }

        public void startScroll() {
            scrolls++;
            scrollPending = false;
        }
    }

    public final BringIntoView bringIntoView = new BringIntoView();
}
