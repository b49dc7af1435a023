package handover;

/**
 * Whether the kill switch's blocking tunnel is up (killswitch.KillSwitch.blockingActive); the
 * Brarovex loop clears it when a real tunnel takes over.
 */
public final class HandoverState {
    public static volatile boolean active;

    private HandoverState() {
    }
}
