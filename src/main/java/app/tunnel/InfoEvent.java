package app.tunnel;

import app.vpn.kick.CodeStatusResult;

/** A session kick that failed; message says why. */
public final class InfoEvent extends CodeStatusResult {
    public final String message;

    /**
     * The failure counterpart of FlagResult; both extend the kick result type.
     */
    public InfoEvent(String message) {
        this.message = message;
    }
}
