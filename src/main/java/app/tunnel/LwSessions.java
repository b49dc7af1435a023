package app.tunnel;

import java.util.ArrayList;

/** The code's Brarovex sessions: how many are live, the cap, and the sessions listed. */
public final class LwSessions {
    public final int active;
    public final int cap;
    public final ArrayList<LwSession> sessions;

    /**
     * When active reaches cap, the refresh offers the sessions sheet (variant 0).
     */
    public LwSessions(int active, int cap, ArrayList<LwSession> sessions) {
        this.active = active;
        this.cap = cap;
        this.sessions = sessions;
    }
}
