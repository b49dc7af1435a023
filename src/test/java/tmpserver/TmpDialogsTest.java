package tmpserver;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import xyz.solvivik.vpn.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TmpDialogsTest {
    @Test
    public void dialogsOpen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        for (int screen = 0; screen < 3; screen++) {
            app.tunnel.MainDialog d = new app.tunnel.MainDialog(activity, screen);
            d.show();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("SCREEN " + screen + ": " + texts(d.getWindow().getDecorView()).replace('\n', '|'));
            d.dismiss();
        }
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }
}
