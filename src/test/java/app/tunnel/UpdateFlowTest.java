package app.tunnel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowJobService;

import app.util.DialogViews;
import server.ApiServer;
import server.Store;
import xyz.solvivik.vpn.MainActivity;
import xyz.solvivik.vpn.UpdateJobService;

/** The update dialog and the periodic check against the server stand-in's release (seed: 1.1, code 2). */
@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    private Store store;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Stop and restart give each test a fresh store with the seed release, since tests change
        // it.
        ApiServer.stop();
        store = ApiServer.ensureStarted().store();
        activity = Robolectric.buildActivity(MainActivity.class).get();
        // The cache is process-wide, so a result from an earlier test could satisfy these asserts.
        DialogViews.latestVersion = null;
        // -1 marks "never checked", so the lastCheckTime > 0 assert proves a check ran.
        DialogViews.lastCheckTime = -1L;
    }

    @Test
    public void checkShowsTheNewerRelease() throws Exception {
        UpdateActivity dialog = openAndWait(UpdateState.AVAILABLE);
        assertEquals(2L, dialog.release.versionCode);
        assertEquals(dialog.release, DialogViews.latestVersion);
        assertTrue(texts(dialog.body).contains("\u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f"));
    }

    @Test
    public void checkSaysUpToDateWhenTheServerHasThisVersion() throws Exception {
        // Version code 1 is not above the installed one, so the dialog reports up to date and
        // stamps lastCheckTime.
        store.setRelease("1.0", 1, "", "2026-01-01T00:00:00+03:30", "updates.example", "panah-1.apk", 4096);
        UpdateActivity dialog = openAndWait(UpdateState.LATEST);
        assertTrue(texts(dialog.body).contains("\u067e\u0646\u0627\u0647 \u0628\u0647\u200c\u0631\u0648\u0632 \u0627\u0633\u062a"));
        assertTrue(DialogViews.lastCheckTime > 0);
    }

    @Test
    public void downloadIsVerifiedAndInstallHandsItToTheInstaller() throws Exception {
        UpdateActivity dialog = openAndWait(UpdateState.AVAILABLE);
        // Buttons are found by their visible label; click waits for the label to appear.
        click(dialog.body, "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647\u0654 \u06f1\u066b\u06f1");
        await(dialog, UpdateState.READY);
        assertTrue(texts(dialog.body).contains("\u0628\u0633\u062a\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f"));

        // Set before the tap; the next started activity is expected to be the installer intent.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        click(dialog.body, "\u0646\u0635\u0628 \u0648 \u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc \u062f\u0648\u0628\u0627\u0631\u0647");
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The package is handed out through the app's content provider under updates/. The
        // installer reads it through the read grant checked below.
        Uri uri = Uri.parse("content://xyz.solvivik.vpn.files/updates/panah-2.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(uri, install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // The bytes behind the URI must equal the release package exactly.
            assertArrayEquals(store.release().apk, in.readAllBytes());
        }
    }

    @Test
    public void downloadWithAWrongHashIsRefused() throws Exception {
        // The published hash no longer matches the served package.
        store.setReleaseHash("0000000000000000000000000000000000000000000000000000000000000000");
        UpdateActivity dialog = openAndWait(UpdateState.AVAILABLE);
        click(dialog.body, "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647\u0654 \u06f1\u066b\u06f1");
        await(dialog, UpdateState.ERROR);
        assertTrue(dialog.errorMessage, dialog.errorMessage.contains("SHA-256"));
        // A refused package must not be left in the cache directory.
        assertFalse(new File(activity.getCacheDir(), "updates/panah-2.apk").exists());
    }

    @Test
    public void downloadFromAnotherHostIsRefused() throws Exception {
        // Same version as the seed, but with a download host other than the update server.
        store.setRelease("1.1", 2, "", "2026-11-02T10:00:00+03:30", "mirror.example", "panah-2.apk", 4096);
        UpdateActivity dialog = openAndWait(UpdateState.AVAILABLE);
        click(dialog.body, "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647\u0654 \u06f1\u066b\u06f1");
        // No await: the host is refused during the click itself, before any download thread
        // starts.
        assertEquals(UpdateState.ERROR, dialog.state);
        assertEquals("\u0622\u062f\u0631\u0633 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a \u2014 \u0641\u0642\u0637 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062e\u0648\u062f\u062a\u0627\u0646.", dialog.errorMessage);
    }

    @Test
    public void periodicJobKeepsTheLatestReleaseInTheCache() throws Exception {
        UpdateJobService service = Robolectric.buildService(UpdateJobService.class).create().get();
        // true: the check runs on its own thread, so the loop polls until jobFinished or 20 s.
        assertTrue(service.onStartJob(null));
        ShadowJobService shadow = shadowOf(service);
        for (long end = System.currentTimeMillis() + 20000; !shadow.getIsJobFinished() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(2L, DialogViews.latestVersion.versionCode);
    }

    private UpdateActivity openAndWait(UpdateState state) throws InterruptedException {
        UpdateActivity dialog = new UpdateActivity(activity);
        dialog.show();
        await(dialog, state);
        return dialog;
    }

    /** Runs the main looper until the dialog reaches {@code state} (its checks and downloads run on threads). */
    private static void await(UpdateActivity dialog, UpdateState state) throws InterruptedException {
        // Polls for at most 20 s, then fails with the current state and error message.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dialog.state == state) {
                // Idled once more so the redraw posted with the state change is done before texts
                // are read.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("state " + dialog.state + " (" + dialog.errorMessage + "), expected " + state);
    }

    private static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        // The dialog redraws on the main looper after the state is written off it.
        for (long end = System.currentTimeMillis() + 5000; view == null && System.currentTimeMillis() < end; view = find(root, text)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares any CharSequence by content, and the match is exact, not a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * All TextView texts in tree order, one per line. Used for contains checks and failure
     * messages.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
