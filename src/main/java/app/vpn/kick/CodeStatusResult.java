package app.vpn.kick;

/** The outcome of a session kick (VpnKickTask): FlagResult or InfoEvent. */
public abstract class CodeStatusResult {
    /**
     * This class has no members. Callers tell the outcomes apart only by subclass type.
     */
    protected CodeStatusResult() {
    }
}
