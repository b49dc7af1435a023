package app.tasks;

import java.util.LinkedHashSet;
import java.util.Set;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;

import app.tunnel.AvailableRunnable;
import app.tunnel.CountryEntry;
import app.tunnel.MainViewModel;
import app.tunnel.ReleaseInfo;
import app.tunnel.ServerConstants;
import app.tunnel.UpdateActivity;
import app.tunnel.UpdateState;
import xyz.solvivik.vpn.MainActivity;

import android.content.Context;

/**
 * Actions started with two arguments, by kind. Kind 13 (the split-tunnel list's per-app toggle,
 * (MainViewModel, CountryEntry)) adds or removes the app's package in split_apps; the services apply
 * the set at the next connect. Kind 10 (download and verify an update, (UpdateActivity, CheckState))
 * belongs to the update flow.
 */
public final class ContinuationBody implements O1.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContinuationBody(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13: {
                MainViewModel vm = (MainViewModel) first;
                String pkg = ((CountryEntry) second).code;
                // Copied, so the set held by splitApps is not changed in place and setValue gets a
                // new value; insertion order is kept.
                Set<String> apps = new LinkedHashSet<>((Set<String>) vm.splitApps.getValue());
                // remove returns false when the package is absent, so each click toggles it.
                if (!apps.remove(pkg)) {
                    apps.add(pkg);
                }
                // apply writes in the background; the state below changes without waiting for the
                // write.
                vm.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putStringSet("split_apps", apps).apply();
                vm.splitApps.setValue(apps);
                break;
            }
            case 10:
                downloadAndVerify((UpdateActivity) first, (ReleaseInfo) second);
                break;
            default:
                // Only kinds 13 and 10 exist; any other kind is a programming error.
                throw new IllegalStateException("ContinuationBody kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 10: downloads the release's package over HTTPS from the update server into
     * cacheDir/updates/panah-<versionCode>.apk, showing progress, and keeps it only if its SHA-256 is
     * the release's. The dialog's cancel flag (loading) stops it and goes back to AVAILABLE; the end
     * state is READY (downloaded and verified) or ERROR with the reason.
     */
    private static void downloadAndVerify(UpdateActivity dialog, ReleaseInfo release) {
        MainActivity activity = dialog.activity;
        File dir = new File(activity.getCacheDir(), "updates");
        // The version code is part of the file name, so each release gets its own file.
        File apk = new File(dir, "panah-" + release.versionCode + ".apk");
        // Data goes to the .part file first; the apk name appears only after the hash matches.
        File part = new File(dir, apk.getName() + ".part");
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(release.url);
            String host = url.getHost();
            // The same rule as the download button: HTTPS from the own update server only.
            if (!"https".equals(url.getProtocol()) || !(host.equals("updates.example") || host.equals("203.0.113.7"))) {
                throw new IOException("\u0622\u062f\u0631\u0633 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a");
            }
            // This host is reached through the address ServerConstants gives for it, with the same
            // port and path.
            if (host.equals("203.0.113.7")) {
                url = new URL("https", ServerConstants.address(host), url.getPort(), url.getFile());
            }
            // An existing directory is accepted; otherwise mkdirs must create it.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            connection = (HttpsURLConnection) url.openConnection();
            // A redirect could lead to another host, so none is followed.
            connection.setInstanceFollowRedirects(false);
            // 10 s to connect and 15 s between reads before a timeout fails the download.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Any status but 200 fails, and a redirect status counts as a failure too.
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            // If the server sends no length (-1) or 0, the release's size is used.
            long total = connection.getContentLengthLong() > 0 ? connection.getContentLengthLong() : release.size;
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            long started = System.nanoTime();
            long lastPosted = 0L;
            long read = 0L;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                // The loop ends when read returns -1 at end of stream, or 0.
                while ((n = in.read(buffer)) > 0) {
                    // Checked before the write, so after a cancel the chunk just read is dropped.
                    if (dialog.loading) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    sha256.update(buffer, 0, n);
                    read += n;
                    long now = System.nanoTime();
                    // Posts at most about every 0.2 s, plus the final chunk when total is exact.
                    if (now - lastPosted > 200_000_000L || read == total) {
                        lastPosted = now;
                        // A fixed copy for the lambda, since read keeps changing.
                        long done = read;
                        // Bytes per second since the start; max avoids division by zero. E.g.
                        // 3,000,000 bytes in 1.5 s gives 2,000,000.
                        long perSecond = done * 1_000_000_000L / Math.max(1L, now - started);
                        activity.runOnUiThread(() -> dialog.updateProgress(done, total, perSecond));
                    }
                }
            }
            if (dialog.loading) {
                // Cancelled: nothing is kept and the dialog offers the download again.
                part.delete();
                activity.runOnUiThread(new AvailableRunnable(dialog, 0));
                return;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : sha256.digest()) {
                // Two lower-case hex digits per byte, 64 characters for SHA-256.
                hex.append(String.format("%02x", b & 0xff));
            }
            // Compared ignoring case, so an upper-case hash from the server also matches.
            if (!hex.toString().equalsIgnoreCase(release.sha256)) {
                throw new IOException("\u0647\u0634 SHA-256 \u0628\u0633\u062a\u0647 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f");
            }
            // An older file of the same name is removed first, so the rename has a free target.
            if ((apk.exists() && !apk.delete()) || !part.renameTo(apk)) {
                throw new IOException("cannot store " + apk);
            }
            dialog.state = UpdateState.READY;
        } catch (Exception e) {
            // Any failure, including a hash mismatch, removes the partial file.
            part.delete();
            // A null exception message falls back to a fixed text, so the dialog never shows null.
            dialog.errorMessage = e.getMessage() != null ? e.getMessage() : "\u062e\u0637\u0627\u06cc \u0634\u0628\u06a9\u0647";
            dialog.state = UpdateState.ERROR;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached for READY and ERROR only; the cancel path has already returned.
        activity.runOnUiThread(new AvailableRunnable(dialog, 1));
    }
}
