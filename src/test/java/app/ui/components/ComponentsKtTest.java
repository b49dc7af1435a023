/*
 * Shows the project's textButton and toggle in a plain activity through ComposeHost, then finds
 * their views in the tree and clicks them. The test checks that each click runs only its own
 * handler, counted in a shared array.
 */
package app.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's primary button and switch shown as Views: the button reads its text and a tap runs its action. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsKtTest {
    /**
     * Depth-first search that returns the first view of the given type whose text equals text; a
     * null text matches any view of that type. A non-null text is read through a cast to TextView,
     * so it is only passed with TextView types.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textButtonAndToggleRunTheirActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A two-slot array, so the lambdas can change the counts: slot 0 for the button, slot 1
        // for the toggle.
        int[] taps = new int[2];
        functions.ClickHandler activate = () -> {
            taps[0]++;
            return kotlin.Unit.INSTANCE;
        };
        functions.ClickHandler toggle = () -> {
            taps[1]++;
            return kotlin.Unit.INSTANCE;
        };
        // ComposeHost hands the lambda a composer, cast below to runtime.Composer; both components
        // run in the same pass.
        ui.ComposeHost host = ui.ComposeHost.setContent(activity, (composer, changed) -> {
            // Defaults 0x1c: the modifier, height and font size take their defaults.
            ComponentsKt.textButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", activate, null, 0f, 0L, (runtime.Composer) composer, 0, 0x1c);
            // The toggle starts unchecked and has no defaults argument.
            ComponentsKt.toggle(false, toggle, (runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });

        TextView label = (TextView) find(host.root(), TextView.class, "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc");
        assertNotNull(label);
        View button = label;
        // The text view itself may not carry the click listener, so the loop climbs to the first
        // ancestor that does; it relies on one existing.
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        assertEquals(1, taps[0]);

        // A null text matches the first Switch in the tree, whatever its label.
        Switch killSwitch = (Switch) find(host.root(), Switch.class, null);
        assertTrue(killSwitch.isEnabled());
        killSwitch.performClick();
        assertEquals(1, taps[1]);
    }
}
