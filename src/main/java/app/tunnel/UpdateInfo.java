package app.tunnel;

/**
 * A published app release as the home banner reads it (VpnScreensKt casts the view model's update
 * value to this type and shows {@link #version}). Every value is a {@link ReleaseInfo}.
 */
public abstract class UpdateInfo {
    /** The version name, e.g. "1.1". */
    public final String version;
    public final long versionCode;
    /** The release notes, one change a line; may be empty. */
    public final String changelog;
    /** The package size in bytes. */
    public final long size;
    /** The package's SHA-256, lower-case hex. */
    public final String sha256;
    /** Where the package is downloaded from. */
    public final String url;

    /**
     * Protected, so values come only from subclasses, and ReleaseInfo is the only one. Values are
     * stored as given; size and sha256 are not checked here.
     */
    protected UpdateInfo(String version, long versionCode, String changelog, long size, String sha256, String url) {
        this.version = version;
        this.versionCode = versionCode;
        this.changelog = changelog;
        this.size = size;
        this.sha256 = sha256;
        this.url = url;
    }
}
