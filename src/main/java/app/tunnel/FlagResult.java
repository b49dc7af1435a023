package app.tunnel;

import app.vpn.kick.CodeStatusResult;

/** A session kick the server answered: flag is false when the session was ended, true on 409 (no such session). */
public final class FlagResult extends CodeStatusResult {
    public final boolean flag;

    /**
     * The sense is inverted: true means nothing was ended (409).
     */
    public FlagResult(boolean flag) {
        this.flag = flag;
    }
}
