package xyz.solvivik.vpn;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** First start without a stored code: MainActivity shows the login screen (code field and button). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityLoginTest {
    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(String.valueOf(((TextView) v).getText())))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsTheLoginScreen() {
        keystore.AndroidKeyStoreStandIn.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "کد فعال‌سازی"));
        assertNotNull(find(root, EditText.class, null));
        View button = find(root, TextView.class, "ورود");
        assertNotNull(button);
        while (button != null && !button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        assertNotNull("the login button is tappable", button);
    }
}
