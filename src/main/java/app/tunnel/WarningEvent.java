package app.tunnel;

import app.common.DialogViews;

/** An enrolment that failed; message says why. */
public class WarningEvent extends DialogViews {
    /**
     * The reason the enrolment failed, set once when the event is made.
     */
    public final String message;

    public WarningEvent(String message) {
        this.message = message;
    }
}
