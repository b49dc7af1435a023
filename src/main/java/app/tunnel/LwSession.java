package app.tunnel;

/**
 * One live Brarovex session of the code: its IP, since when (epoch seconds) and whether it is this
 * device's. The sessions sheet reads them as endpoint, lastSeen and isCurrent.
 */
public final class LwSession {
    public final String ip;
    public final String endpoint;
    public final long since;
    public final long lastSeen;
    public final boolean yours;
    public final boolean isCurrent;

    /**
     * Each value is stored under both names. lastSeen is epoch seconds like since, not
     * milliseconds.
     */
    public LwSession(String ip, long since, boolean yours) {
        this.ip = ip;
        this.endpoint = ip;
        this.since = since;
        this.lastSeen = since;
        this.yours = yours;
        this.isCurrent = yours;
    }
}
