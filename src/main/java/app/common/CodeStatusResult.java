package app.common;

/**
 * The reply to a code-status request (VpnHelpers.fetchCodeStatus): CodeActive (read as
 * DetailResult), CodeExpired, DeviceRemoved or CodeStatusFailed (read as EmptyResult).
 */
public abstract class CodeStatusResult {
    /**
     * Protected so that only the subclasses below can create a reply.
     */
    protected CodeStatusResult() {
    }
}
