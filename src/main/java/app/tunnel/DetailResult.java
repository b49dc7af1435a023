package app.tunnel;

import app.common.CodeStatusResult;

/**
 * An active code's status, as the view model reads it: days left (null when unlimited), expiry time,
 * plan, DAITA device count and cap, the DAITA device list and the Brarovex sessions.
 */
public class DetailResult extends CodeStatusResult {
    /**
     * Null means unlimited. The field names below do not match their meaning, so go by the
     * constructor.
     */
    public final Integer daysLeft;
    /** The expiry time (ISO-8601), or null. */
    public final String message;
    /** The plan ("free" or "pro"), or null. */
    public final String server;
    /** DAITA devices registered on the code; -1 when the server did not say. */
    public final int count;
    /** DAITA devices the code allows; 0 when the server did not say. */
    public final int limit;
    public final DaitaDevices status;
    public final LwSessions sessions;
    /** How Brarovex authenticates: "code" or "device"; null when the server did not say. */
    public final String brarovexAuth;

    /**
     * Parameter order differs from field order: brarovex goes to sessions, daita to status, plan
     * to server and expiresAt to message.
     */
    public DetailResult(Integer daysLeft, String expiresAt, int deviceCount, int maxDevices, LwSessions brarovex,
            DaitaDevices daita, String plan, String brarovexAuth) {
        this.daysLeft = daysLeft;
        this.message = expiresAt;
        this.count = deviceCount;
        this.limit = maxDevices;
        this.sessions = brarovex;
        this.status = daita;
        this.server = plan;
        this.brarovexAuth = brarovexAuth;
    }
}
