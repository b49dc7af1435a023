// Stand-in for androidx.compose.foundation.ScrollState under its obfuscated name: keeps the scroll offset across passes.
package o;

public final class X_2 implements standin.ScrollPosition {
    /** The scroll offset in px. */
    public int value;

    public X_2(int initial) {
        this.value = initial;
    }

    private java.lang.ref.WeakReference<android.widget.ScrollView> view;

    /** Scrolls to {@code offset} px (scrollTo / animateScrollTo, at once). */
    public void scrollTo(int offset) {
        // The offset is not clamped here; ScrollState clamps to 0..maxValue.
        value = offset;
        android.widget.ScrollView shown = view == null ? null : view.get();
        if (shown != null) {
            shown.post(() -> shown.scrollTo(0, offset));
        }
    }

    @Override
    public void attach(android.widget.ScrollView view) {
        this.view = new java.lang.ref.WeakReference<>(view);
        final int restore = value;
        view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> value = y);
        view.post(() -> view.scrollTo(0, restore));
    }
}
