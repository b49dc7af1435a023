/*
 * Drives the project's textButton through a touch down and up, re-finding it after each looper
 * idle because a recomposition puts new views in place. A press must show the button at 0.96 scale
 * and a release at 1, which means the pressed state survives the rebuild, and a later click still
 * reaches the action once.
 */
package app.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ui.ComposeHost;

/**
 * The project's textButton, shown through its restart lambda: a press writes the pressed state that pressable
 * remembers, the root recomposes, and the new pass still reads the remembered state (the button is drawn scaled).
 */
@RunWith(RobolectricTestRunner.class)
public class TextButtonRecomposeTest {
    @Test
    public void pressRecomposesWithTheRememberedPressedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = {0};
        // 28 is 0x1c, the same defaults value the other component test passes along with null, 0f
        // and 0L.
        ComposeHost host = ComposeHost.setContent(activity, new TextButtonUpdate("\u0627\u062a\u0635\u0627\u0644", () -> {
            clicks[0]++;
            return kotlin.Unit.INSTANCE;
        }, null, 0f, 0L, 0, 28));
        // The first idle lets the initial composition run, so the button exists before it is
        // looked up.
        idle();
        View button = button(host);
        assertEquals(1f, button.getScaleX(), 0f);

        // A down event at (5, 5) with time 0 starts the press; the idle after it runs the
        // recomposition it sets off.
        button.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        idle();
        View pressed = button(host);
        // The view found after the press is a new instance, so a reference held from before the
        // press no longer shows the current state.
        assertNotSame(button, pressed);
        assertEquals(0.96f, pressed.getScaleX(), 0.001f);

        // The up event goes to the pressed view, 10 ms after the down event.
        pressed.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 5f, 5f, 0));
        idle();
        View released = button(host);
        assertEquals(1f, released.getScaleX(), 0f);
        // The click is sent through performClick on the view found after the release, so the count
        // checks the action on the rebuilt view.
        released.performClick();
        assertEquals(1, clicks[0]);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tappable view holding the button's text. */
    private static View button(ComposeHost host) {
        // Finds the text by exact content, then climbs parents until one has a click listener;
        // both steps assert success so a missing button fails here.
        View text = find(host.root(), "\u0627\u062a\u0635\u0627\u0644");
        assertNotNull(text);
        View v = text;
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        assertNotNull(v);
        return v;
    }

    /**
     * Depth-first, returning the first TextView whose text matches exactly.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
