package app.tunnel;

import app.common.DialogViews;

/** A DAITA device removal that failed; message says why. */
public final class ErrorEvent extends DialogViews {
    public final String message;

    /**
     * Holds only the reason; unlike RangeEvent it carries no device counts.
     */
    public ErrorEvent(String message) {
        this.message = message;
    }
}
