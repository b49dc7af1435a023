package app.tunnel;

import java.util.Objects;

/**
 * One release of the app as the update server describes it (GET /api/app/latest): the result of
 * the update check (DialogViews.fetchLatestVersion, where it is called CheckState), the update
 * dialog's release and the cached latest version the home banner shows (as UpdateInfo).
 */
public final class ReleaseInfo extends UpdateInfo {
    public ReleaseInfo(String version, long versionCode, String changelog, long size, String sha256, String url) {
        super(version, versionCode, changelog, size, sha256, url);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo o = (ReleaseInfo) other;
        // Compares all six fields; hashCode must use the same set.
        return versionCode == o.versionCode && size == o.size && Objects.equals(version, o.version)
                && Objects.equals(changelog, o.changelog) && Objects.equals(sha256, o.sha256)
                && Objects.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal releases hash alike.
        return Objects.hash(version, versionCode, changelog, size, sha256, url);
    }

    @Override
    public String toString() {
        // changelog is left out of the text because it may span many lines.
        return "ReleaseInfo(version=" + version + ", versionCode=" + versionCode + ", size=" + size
                + ", sha256=" + sha256 + ", url=" + url + ")";
    }
}
