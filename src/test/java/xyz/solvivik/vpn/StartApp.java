package xyz.solvivik.vpn;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): MainActivity under Robolectric through its real lifecycle (AppHost). Prints what
 * the screen shows after the start and after each step of -Dsteps (separated by ';'), and saves each screen as
 * target/screens/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int screenNo;

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.start();
        show(host, "start");
        // With no -Dsteps the split gives one empty step, which is skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            host.run(step);
            show(host, step);
        }
        host.close();
    }

    private void show(AppHost host, String title) throws Exception {
        // Pre-increment numbers screens from 1, matching the PNG file names.
        System.out.println("\n=== screen " + (++screenNo) + " after: " + title + " ===\n" + host.screen());
        // Native graphics mode gives the PNG real rendered pixels.
        host.savePng(new File("target/screens/screen-" + screenNo + ".png"));
    }
}
