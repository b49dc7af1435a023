// Stand-in for androidx.compose.foundation.ScrollState under its obfuscated name: keeps the scroll offset across passes.
package o;

public final class X_2 implements standin.ScrollPosition {
    /** The scroll offset in px. */
    public int value;

    public X_2(int initial) {
        this.value = initial;
    }

    @Override
    public void attach(android.widget.ScrollView view) {
        final int restore = value;
        view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> value = y);
        view.post(() -> view.scrollTo(0, restore));
    }
}
